// Stand-in for kotlin-reflect's Annotated, which types.model.TypeBase implements.
package N2;

public interface Annotated {
    Annotations getAnnotations();
}
