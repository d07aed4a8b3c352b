/*
 * Binding function that takes a BookingFlow.Deps receiver and returns getParentDependency(), the
 * same as DepsBookingFlowC. It holds no state and keeps no result.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsBookingFlowC2 extends Lambda implements Function1 {

    public static final DepsBookingFlowC2 INSTANCE = new DepsBookingFlowC2();

    public DepsBookingFlowC2() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$Binding) {
        BookingFlow.Deps $this$receiver = (BookingFlow.Deps) $this$Binding;

        // Throws on a null receiver before the dependency is read.
        Intrinsics.checkNotNullParameter($this$receiver, "$this$$receiver");

        return $this$receiver.getParentDependency();
    }
}
