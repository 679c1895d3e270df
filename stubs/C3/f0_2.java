// Stand-in for kotlin-reflect's UnwrappedType; x() is its constructor, as types.substitution.TypeCheckLambda reads it.
package C3;

import types.model.TypeBase;
import types.model.TypeConstructor;

public abstract class f0_2 extends TypeBase {
    public final TypeConstructor x() {
        return getConstructor();
    }
}
