// Stand-in for kotlin-reflect's CapturedTypeConstructor: a type constructor whose a() is the captured projection.
package p3;

import types.model.TypeArgument;
import types.model.TypeConstructor;

public interface b_2 extends TypeConstructor {
    TypeArgument a();
}
