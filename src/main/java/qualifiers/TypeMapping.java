/*
 * An immutable triple that links a type-system source, a target element and a mapping element,
 * stored exactly as given with no logic of its own.
 */
package qualifiers;

import mappings.MappingElement;

import javamodel.TargetElement;

import app.types.TypeSystemBase;

public final class TypeMapping {

    public final TypeSystemBase source;
    public final TargetElement target;
    public final MappingElement mapping;

    public TypeMapping(TypeSystemBase source, TargetElement target, MappingElement mapping) {
        this.source = source;
        this.target = target;
        this.mapping = mapping;
    }
}
