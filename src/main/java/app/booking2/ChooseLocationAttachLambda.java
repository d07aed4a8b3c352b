/*
 * Deferred factory: given a BuildContext, it builds the choose-location child with the router's
 * chooseLocationBuilder and the params captured at creation.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.ribs.core.builder.BuildContext;

public final class ChooseLocationAttachLambda extends Lambda implements Function1 {
    public final BookingRouter this$0;
    /**
     * Captured at construction, so every invocation builds with these same params.
     */
    public final ChooseLocationBuilder.Params $params;

    public ChooseLocationAttachLambda(BookingRouter bookingRouter, ChooseLocationBuilder.Params params) {
        super(1);
        this.this$0 = bookingRouter;
        this.$params = params;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        BuildContext buildContext = (BuildContext) obj;
        Intrinsics.checkNotNullParameter(buildContext, "it");
        // Each call builds a new node from the context it is handed.
        return this.this$0.chooseLocationBuilder.build(buildContext, this.$params);
    }
}
