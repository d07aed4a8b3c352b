/*
 * A singleton zero-argument function that always returns null. viewLifecycleVar substitutes it for
 * the initializer when bit 4 of the mask is set.
 */
package app.ui.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullInitializer extends Lambda implements Function0 {
    public static final NullInitializer INSTANCE = new NullInitializer();

    public NullInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
