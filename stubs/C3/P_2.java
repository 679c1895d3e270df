// Stand-in for kotlin-reflect's TypeConstructor under its R8 name (C3.P_2): the in-tree types.model.TypeConstructor, typed parameters and m() as its declaration.
package C3;

import java.util.List;

import M2.ContainingScope;
import types.model.TypeConstructor;

public interface P_2 extends TypeConstructor {
    @Override
    List<M2.V_2> getParameters();

    /** The classifier that declares this constructor. */
    default ContainingScope m() {
        return getContainingScope();
    }
}
