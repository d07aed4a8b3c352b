/*
 * Back-stack listener that tells the booking flow whether its overlay is showing. On each
 * back-stack change it sends an UpdateOverlayShowing input built from the overlay container's
 * current child count.
 */
package app.booking.mapping2;

import androidx.fragment.app.FragmentManager;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final BookingFlowFragment fragment;

    public FragmentBackStackListener(BookingFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {

        BookingFlowFragment this$0 =
                this.fragment;

        BookingFlowFragment.Companion companion = BookingFlowFragment.Companion;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // 0 children gives false and 1 or more gives true, so the value follows the overlay
        // container's contents, not the depth of the back stack.
        this$0.sendInput(new BookingFlow.Input.UpdateOverlayShowing(
                this$0.getBinding5().getOverlayContainer().getChildCount() > 0));
    }
}
