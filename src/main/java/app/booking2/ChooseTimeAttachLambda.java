/*
 * Deferred factory: given a BuildContext, it builds a child through the router's
 * chooseBarberBuilder, with no params captured.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.ribs.core.builder.BuildContext;

public final class ChooseTimeAttachLambda extends Lambda implements Function1 {
    public final BookingRouter this$0;

    public ChooseTimeAttachLambda(BookingRouter bookingRouter) {
        super(1);
        this.this$0 = bookingRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        BuildContext buildContext = (BuildContext) obj;
        Intrinsics.checkNotNullParameter(buildContext, "it");
        // Each call returns a freshly built node; only the context is passed on.
        return this.this$0.chooseBarberBuilder.build(buildContext);
    }
}
