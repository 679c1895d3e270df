// Stand-in for kotlin.Result's failure (R8 name m2.h; internal to the stdlib): the exception a failed lookup gave.
package m2;

public final class h {
    public final Throwable a;

    public h(Throwable exception) {
        this.a = exception;
    }
}
