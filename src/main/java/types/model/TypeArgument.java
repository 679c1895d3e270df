/*
 * Fixes equality, hashing and printing for type arguments on top of four abstract accessors that
 * subclasses supply.
 */
package types.model;

import D3.TypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * A type argument that holds a type and a variance (projection kind)
 */
public abstract class TypeArgument {

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TypeArgument)) return false;

        final TypeArgument other = (TypeArgument)object;
        return isStarProjection() == other.isStarProjection() &&
                getProjectionKind() == other.getProjectionKind() &&
                getType().equals(other.getType());
    }

    @Override
    public final int hashCode() {
        // A dynamic type adds 19 and a star projection 17 instead of the type's own hash, so all
        // such arguments with one projection kind share a hash.
        return getProjectionKind().hashCode() * 31 + (DynamicTypes.isDynamic(getType()) ? 19 : (isStarProjection() ? 17 : getType().hashCode()));
    }

    public abstract TypeArgument refine(TypeRefiner refiner);

    public abstract Variance getProjectionKind();

    public abstract TypeBase getType();

    public abstract boolean isStarProjection();

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        // Invariant arguments print as the bare type; others print the projection kind, a space,
        // then the type.
        if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getProjectionKind() + " " + getType();
    }
}
