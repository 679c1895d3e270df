// Stand-in for the Kotlin-reflection declaration descriptor base that descriptors.AnnotatedDescriptor and TypeParameterOwner extend.
package descriptors;

/**
 * Empty here; kotlin-reflect's DeclarationDescriptor declares getName, getContainingDeclaration
 * and accept.
 */
public interface DeclarationDescriptor {
}
