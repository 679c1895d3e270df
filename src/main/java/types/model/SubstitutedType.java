/*
 * Wraps a SimpleType whose nullability comes from variant alone: 0 means not nullable, any other
 * value nullable.
 */
package types.model;

public final class SubstitutedType extends DelegatingType {
    public final int variant;

    public SubstitutedType(SimpleType delegatedType, int variant) {
        super(delegatedType);
        this.variant = variant;
    }

    @Override
    public final boolean isMarkedNullable() {
        switch (variant) {
            case 0: return false;
            default: return true;
        }
    }

    @Override
    public final SimpleTypeBase replaceDelegate(SimpleType delegate) {
        // Replacing the delegate keeps that nullability, though any nonzero variant becomes 1.
        switch (variant) {
            case 0: return new SubstitutedType(delegate, 0);
            default: return new SubstitutedType(delegate, 1);
        }
    }
}
