package app.types;

import typeargs.TypeArgument;

import java.util.ArrayList;

/**
 * List of TypeArgument whose lookup methods short-circuit for other element types.
 */
public final class TypedArrayList extends ArrayList<TypeArgument> implements TypeArgumentList {
    
    @Override
    public final boolean contains(Object element) {
        // Non-TypeArgument values, including null, return false without scanning the list.
        if (!(element instanceof TypeArgument)) return false;
        return super.contains((TypeArgument) element);
    }
    
    @Override
    public final int indexOf(Object element) {
        // Returns -1 for non-TypeArgument input, matching a not-found result.
        if (!(element instanceof TypeArgument)) return -1;
        return super.indexOf((TypeArgument) element);
    }
    
    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof TypeArgument)) return -1;
        return super.lastIndexOf((TypeArgument) element);
    }
    
    @Override
    public final boolean remove(Object element) {
        // Only TypeArgument values can be removed; anything else leaves the list unchanged.
        if (!(element instanceof TypeArgument)) return false;
        return super.remove((TypeArgument) element);
    }
    
	/**
	 * Constructs an empty list with the given initial capacity.
	 */
	public TypedArrayList(int initialCapacity) {
		super(initialCapacity);
	}
}
