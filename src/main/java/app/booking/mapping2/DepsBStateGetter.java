/*
 * A stateless Kotlin function that reads the router field of BookingFlow.Deps; callers share the
 * single INSTANCE.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsBStateGetter extends Lambda<Object> implements Function1<BookingFlow.Deps, Object> {
    public static final DepsBStateGetter INSTANCE = new DepsBStateGetter();

    public DepsBStateGetter() {
        super(1);
    }

    @Override
    public final Object invoke(BookingFlow.Deps deps) {
        // The field is returned as is, typed as Object, so the caller casts it to the type it
        // needs.
        return deps.router;
    }
}
