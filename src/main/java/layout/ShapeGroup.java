/*
 * Pairs a ShapeType with a list of children, plus a mutable LinearLayout slot that the constructor
 * leaves null.
 */
package layout;

import java.util.ArrayList;
import java.util.List;

import android.widget.LinearLayout;

import scroll.ShapeType;

public final class ShapeGroup {
    public LinearLayout layout;
    public final ShapeType shape;
    public final List children;

    public ShapeGroup(ShapeType shape, ArrayList children) {
        this.shape = shape;
        this.children = children;
    }
}
