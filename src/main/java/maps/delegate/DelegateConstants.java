/*
 * Constructs one DelegateInitializer when the class is initialized; reading the inlined
 * compile-time constant DEFAULT_FLAGS alone does not trigger that.
 */
package maps.delegate;

public final class DelegateConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new DelegateInitializer();
    }
}
