// Stand-in for PermissionX's request step (R8 name e3.c; PermissionX is not served): runs its own
// part, then the next step, and the last one reports.
package e3;

public abstract class c {
    public c o;

    public abstract void c();

    protected void next() {
        if (o != null) {
            o.c();
        } else {
            done();
        }
    }

    protected abstract void done();
}
