package app.typing;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/**
 * Builds the JVM form of a type for mapType: T is the factory's type representation.
 */
public interface TypeFactory<T> {
    T boxType(T possiblyPrimitiveType);

    T createFromString(String representation);

    T createPrimitiveType(PrimitiveType primitiveType);

    T createObjectType(String internalName);

    String typeToString(T type);

    T getJavaLangClassType();
}
