/*
 * An ArrayList of type-argument markers that can also be passed wherever a TypeArgumentListMarker
 * is expected. Each lookup or removal by object first checks the argument's type. An argument that
 * is not a TypeArgumentMarker, null included, returns false or -1 without searching. All other
 * behaviour is plain ArrayList.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList<TypeArgumentMarker> implements TypeArgumentListMarker {
    
    @Override
    public final boolean contains(Object element) {
        // Because null is never an instance, contains(null) returns false even if the list holds a
        // null element.
        if (!(element instanceof TypeArgumentMarker)) return false;
        return super.contains((TypeArgumentMarker) element);
    }
    
    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof TypeArgumentMarker)) return -1;
        return super.indexOf((TypeArgumentMarker) element);
    }
    
    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof TypeArgumentMarker)) return -1;
        return super.lastIndexOf((TypeArgumentMarker) element);
    }
    
    @Override
    public final boolean remove(Object element) {
        // A null or foreign argument leaves the list untouched and returns false; remove(int) by
        // index is not overridden and keeps ArrayList behaviour.
        if (!(element instanceof TypeArgumentMarker)) return false;
        return super.remove((TypeArgumentMarker) element);
    }
    
	/**
	 * Constructs an empty list with the given initial capacity.
	 */
	public TypedArrayList(int initialCapacity) {
		super(initialCapacity);
	}
}
