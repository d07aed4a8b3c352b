/*
 * A stateless Kotlin function that reads the overlayRouter field of BookingFlow.Deps, reached
 * through the shared INSTANCE.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsCGetter extends Lambda<Object> implements Function1<BookingFlow.Deps, Object> {
    public static final DepsCGetter INSTANCE = new DepsCGetter();

    public DepsCGetter() {
        super(1);
    }

    @Override
    public final Object invoke(BookingFlow.Deps deps) {
        // The field is returned unchanged as Object, with no cast or check.
        return deps.overlayRouter;
    }
}
