package descriptors;

import java.util.Collection;

import annotations.AnnotationDescriptor;
import names.QualifiedName;

public interface AnnotatedDescriptor extends DeclarationDescriptor {

    /**
     * Looks up one annotation by its qualified name.
     */
    public abstract AnnotationDescriptor findAnnotation(QualifiedName fqName);

    public abstract Collection getAnnotations();
}
