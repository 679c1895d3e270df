package types.model;

import java.util.Collection;
import java.util.List;

import F3.TypeSystemItem;

/**
 * A type constructor with its parameters and supertypes
 */
public interface TypeConstructor extends TypeSystemItem {

    /**
     * These are raw types; implementations fix the element types.
     */
    Collection getSupertypes();

    List getParameters();

    J2.BuiltIns getBuiltIns();

    M2.ContainingScope getContainingScope();

    boolean isInner();
}
