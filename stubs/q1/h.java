// Stand-in for In-App Update's request runnables (R8 name q1.h): asking the Play Store for the update
// info, posted to the connection. Only built when a connection exists, which it never does here.
package q1;

public class h implements Runnable {
    private final K0.i_2 source;

    public h(g service, K0.i_2 source, String packageName, K0.i_2 result) {
        this.source = source;
    }

    public h(k connection, K0.i_2 source, K0.i_2 result, h request, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        source.b(new l0.j(-9));
    }
}
