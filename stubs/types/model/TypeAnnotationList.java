// Stand-in for kotlin-reflect's TypeAttributes: the attributes of a types.model.TypeBase, read as its annotations.
package types.model;

import N2.Annotations;

public interface TypeAnnotationList extends Annotations {
}
