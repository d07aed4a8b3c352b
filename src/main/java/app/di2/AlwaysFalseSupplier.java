/*
 * Stateless no-argument Kotlin function object that always returns Boolean.FALSE, shared through
 * the INSTANCE field.
 */
package app.di2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseSupplier() {
        super(0);
    }
}
