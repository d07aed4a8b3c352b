/*
 * Attach listener that starts the booking fragment's postponed enter transition when any fragment
 * is attached to the FragmentManager it is registered with.
 */
package app.booking.mapping2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import flow.FlowFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PostponedTransitionListener implements FragmentOnAttachListener {

    public final BookingFlowFragment fragment;

    public PostponedTransitionListener(BookingFlowFragment fragment) {

        super();

        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {

        FlowFragment f =
                this.fragment;

        BookingFlowFragment.Companion companion = BookingFlowFragment.Companion;

        Intrinsics.checkNotNullParameter(f, "this$0");
        // Only the attached fragment is checked, and a null one throws. The manager argument is
        // not used, and every attach calls startPostponedEnterTransition again.
        Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 1>");

        f.startPostponedEnterTransition();
    }
}
