// Stand-in for kotlin-reflect's TypeProjectionImpl: a type argument with a given type and projection kind.
package C3;

import D3.TypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import types.model.TypeArgument;
import types.model.TypeBase;

public final class J_2 extends U_2 {
    private final TypeBase type;
    private final Variance projectionKind;

    public J_2(TypeBase type) {
        this(type, Variance.INVARIANT);
    }

    public J_2(TypeBase type, Variance projectionKind) {
        this.type = type;
        this.projectionKind = projectionKind;
    }

    @Override
    public TypeArgument refine(TypeRefiner refiner) {
        return new J_2(type.refine(refiner), projectionKind);
    }

    @Override
    public Variance getProjectionKind() {
        return projectionKind;
    }

    @Override
    public TypeBase getType() {
        return type;
    }

    @Override
    public boolean isStarProjection() {
        return false;
    }
}
