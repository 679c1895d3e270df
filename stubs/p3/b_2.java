// Stand-in for kotlin-reflect's CapturedTypeConstructor: a type constructor whose a() is the captured projection.
package p3;

import types.model.TypeConstructor;

public interface b_2 extends TypeConstructor {
    C3.U_2 a();
}
