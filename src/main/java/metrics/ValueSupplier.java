package metrics;

/**
 * Supplies a value on each call of get().
 */
public interface ValueSupplier<T> {
    T get();
}
