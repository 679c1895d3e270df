// Stand-in for Play In-App Update's InstallException (R8 name l0.j): a failure with its error code.
package l0;

public class j extends Exception {
    public final int errorCode;

    public j(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
