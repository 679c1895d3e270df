/*
 * Defines equality and a cached hash for types built from a constructor, arguments and
 * nullability, leaving each part abstract for subclasses. Annotations are derived from the
 * attribute list on each request.
 */
package types.model;

import java.util.List;

import D3.EqualityMode;
import D3.TypeRefiner;
import F3.TypeWithAttributes;
import N2.Annotated;
import N2.Annotations;
import v3.MemberScope;

/**
 * Base class for main types. Types include a constructor with arguments and a list of annotations.
 */
public abstract class TypeBase implements TypeWithAttributes, Annotated {

    public int hashCodeCache;

    public abstract TypeBase refine(TypeRefiner typeRefiner);


    public abstract boolean isMarkedNullable();

    public abstract TypeConstructorInfo getTypeConstructorInfo();

    public abstract List getArguments();

    public abstract TypeAnnotationList getAttributes();

    public abstract MemberScope getMemberScope();

    @Override
    public final Annotations getAnnotations() {
        return TypeAnnotations.create(getAttributes());
    }

    public abstract TypeConstructor getConstructor();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypeBase)) return false;

        final TypeBase that = (TypeBase)other;
        // Equality needs matching nullability and the default-mode checker comparison of
        // constructor info.
        return isMarkedNullable() == that.isMarkedNullable() &&
                TypeChecker.areEqual(EqualityMode.DEFAULT, getTypeConstructorInfo(), that.getTypeConstructorInfo());
    }

    // the computed hash is cached; zero means not computed yet
    @Override
    public final int hashCode() {
        if (hashCodeCache != 0) {
            return hashCodeCache;
        }

        int result;

        final boolean recursive = TypeChecker.isRecursive(this);
        if (recursive) {
            // TypeBase extends Object only, so a type flagged recursive gets its identity hash and
            // its arguments are not visited.
            result = super.hashCode();
        } else {
            result = getConstructor().hashCode();
            result = result * 31 + getArguments().hashCode();
            // Constructor hash 5, argument hash 2 and nullable give (5*31+2)*31+1 = 4868. A result
            // of 0 is never recognised as cached, so it is recomputed on each call.
            result = result * 31 + (isMarkedNullable()? 1 : 0);
        }

        this.hashCodeCache = result;
        return result;
    }
}
