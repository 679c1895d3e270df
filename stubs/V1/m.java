// Stand-in for Firebase Messaging's message notification (R8 name V1.m): title and body.
package V1;

public class m {
    public final String a;
    public final String b;

    public m(X1.c params) {
        this.a = params.a.getString(X1.c.TITLE);
        this.b = params.a.getString(X1.c.BODY);
    }
}
