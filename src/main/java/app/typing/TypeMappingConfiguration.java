package app.typing;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * What mapType and internalNameOf ask of their caller: predefined names and types of classes, a
 * common supertype for an intersection, and what to do with types before and after mapping.
 */
public interface TypeMappingConfiguration<T> {
    KotlinType getPredefinedTypeArgument(Collection<KotlinType> types);

    T getPredefinedClassType(ClassDescriptor classDescriptor);

    String getPredefinedInternalName(ClassDescriptor classDescriptor);

    String getPredefinedContainerName(ClassDescriptor classDescriptor);

    void recordNonExistentClass(KotlinType kotlinType, ClassDescriptor descriptor);

    KotlinType preprocessType(KotlinType kotlinType);
}
