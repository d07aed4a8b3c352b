/*
 * Shared one-argument function that returns the router field of the BookingProcessing.Deps it is
 * given, built once as a static instance.
 */
package app.booking.processing;

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing;

public final class DepsRouterAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final DepsRouterAccessor instance = new DepsRouterAccessor();

    @Override
    public Object invoke(Object obj) {
        // A non-Deps argument fails this cast with ClassCastException.
        BookingProcessing.Deps $this$receiver = (BookingProcessing.Deps) obj;
        return $this$receiver.router;
    }

    public DepsRouterAccessor() {
        super(1);
    }
}
