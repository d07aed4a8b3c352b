/*
 * Binding function that takes a BookingFlow.Deps receiver and returns its getFlowDependency()
 * result. It holds no state and behaves the same as DepsBookingFlowB.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsBookingFlowB6 extends Lambda implements Function1 {

    public static final DepsBookingFlowB6 INSTANCE = new DepsBookingFlowB6();

    public DepsBookingFlowB6() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$Binding) {
        BookingFlow.Deps $this$receiver = (BookingFlow.Deps) $this$Binding;

        // Throws on a null receiver before the dependency is read.
        Intrinsics.checkNotNullParameter($this$receiver, "$this$$receiver");

        return $this$receiver.getFlowDependency();
    }
}
