// Stand-in for kotlin-reflect's type checker calls in types.model.TypeBase.equals and hashCode.
package types.model;

import D3.EqualityMode;

public final class TypeChecker {
    public static boolean areEqual(EqualityMode mode, TypeConstructorInfo first, TypeConstructorInfo second) {
        return first == null ? second == null : first.equals(second);
    }

    /** A type is recursive when it appears as one of its own type arguments. */
    public static boolean isRecursive(TypeBase type) {
        for (Object argument : type.getArguments()) {
            if (argument instanceof TypeArgument && ((TypeArgument) argument).getType() == type) {
                return true;
            }
        }
        return false;
    }
}
