// Stand-in for kotlin-reflect's TypeAttributes: the attributes of a types.model.TypeBase, read as its annotations.
package types.model;

import N2.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface TypeAnnotationList extends Annotations {
    /** No attributes at all. */
    TypeAnnotationList EMPTY = new TypeAnnotationList() {
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean hasAnnotation(FqName fqName) {
            return false;
        }
    };
}
