// Stand-in for kotlin-reflect's Annotations, the type of types.model.TypeBase.getAnnotations.
package N2;

public interface Annotations {
}
