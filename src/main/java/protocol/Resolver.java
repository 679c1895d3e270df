/*
 * Finds the ClassDescriptor that a given ClassId refers to.
 */
package protocol;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface Resolver {
    ClassDescriptor resolve(ClassId classRef);
}
