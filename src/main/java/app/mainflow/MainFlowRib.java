/*
 * Defines the main flow node, built from the view factory, router and interactor. It overrides
 * back handling while a content child is showing.
 */
package app.mainflow;

import android.view.ViewGroup;

import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;

import appointments.ReservationContract;
import app.booking.LocationsContract;
import app.booking.formatting.BookingUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainFlowRib extends com.badoo.ribs.core.Node<MainFlowView> {

    public MainFlowRib(
        com.badoo.ribs.core.builder.BuildParams buildParams,
        Function1<? super ViewGroup, ? extends MainFlowView> viewFactory,
        MainFlowRouter router,
        MainFlowInteractor interactor
    ) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    @Override
    public boolean handleBackPress() {
        // When the default option picked for this node is the locations or reservation child, back
        // goes to the most recently attached child and that child's result is returned; otherwise
        // the base node decides. Kotlin's last throws if children is empty.
        if (BookingUtilsKt.pickDefaultOption(this) instanceof LocationsContract
            || BookingUtilsKt.pickDefaultOption(this) instanceof ReservationContract) {
            return CollectionsKt.last(children).handleBackPress();
        }
        return super.handleBackPress();
    }

}
