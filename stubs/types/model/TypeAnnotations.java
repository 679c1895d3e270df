// Stand-in for kotlin-reflect's TypeAttributes.annotations: a type's attributes are its annotations.
package types.model;

import N2.Annotations;

public final class TypeAnnotations {
    public static Annotations create(TypeAnnotationList attributes) {
        return attributes;
    }
}
