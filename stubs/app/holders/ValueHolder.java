// Stand-in for an R8-merged value holder: the kind it was made for.
package app.holders;

public class ValueHolder {
    public final int kind;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
