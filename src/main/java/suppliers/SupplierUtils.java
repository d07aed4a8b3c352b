package suppliers;

import app.measurement.ValueSupplier;

/**
 * Helpers for the measurement value suppliers.
 */
public final class SupplierUtils {
    private SupplierUtils() {
    }

    /**
     * A supplier that asks the delegate once, on the first get, and keeps its value.
     */
    public static ValueSupplier memoize(final ValueSupplier delegate) {
        return new ValueSupplier() {
            private volatile boolean initialized;
            private Object value;

            @Override
            public Object get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
