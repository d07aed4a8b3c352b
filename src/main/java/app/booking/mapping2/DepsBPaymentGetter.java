/*
 * A stateless one-argument Kotlin function that returns the router field of BookingFlow.Deps
 * through its shared INSTANCE.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsBPaymentGetter extends Lambda<Object> implements Function1<BookingFlow.Deps, Object> {
    public static final DepsBPaymentGetter INSTANCE = new DepsBPaymentGetter();

    public DepsBPaymentGetter() {
        super(1);
    }

    @Override
    public final Object invoke(BookingFlow.Deps deps) {
        // The field is returned unchanged, typed as Object, with no cast or check.
        return deps.router;
    }
}
