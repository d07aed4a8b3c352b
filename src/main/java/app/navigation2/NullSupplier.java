package app.navigation2;

import sy.Function0;

import ty.Lambda;

/**
 * Shared zero-argument function that always returns null, used as a "nothing available" fallback.
 */
public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
