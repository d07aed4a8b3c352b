/*
 * Builds the choose-time child node for a given build context through the builder held by the
 * reschedule router. It always asks for the embedded presentation mode.
 */
package app.reschedule.flow;

import app.booking.calendar.ChooseTimeContract;

import com.badoo.ribs.core.Rib;
import com.badoo.ribs.core.builder.BuildContext;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmbeddedRouteFactory extends Lambda implements Function1 {
    public final RescheduleRouter router;

    public EmbeddedRouteFactory(RescheduleRouter rescheduleRouter) {
        super(1);
        this.router = rescheduleRouter;
    }

    public Object invoke(Object obj) {
        BuildContext childParams = (BuildContext) obj;
        Intrinsics.checkNotNullParameter(childParams, "it");
        // The child's build context is forwarded unchanged; only the presentation mode is fixed
        // here, so every child built this way is embedded.
        return (Rib) this.router.chooseTimeBuilder.build(childParams, ChooseTimeContract.PresentationMode.Embedded);
    }
}
