/*
 * A declaration that can look up one annotation by fully qualified name or return all of its
 * annotations.
 */
package descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotatedDescriptor extends DeclarationDescriptor {

    public abstract AnnotationDescriptor findAnnotation(FqName fqName);

    public abstract Collection getAnnotations();
}
