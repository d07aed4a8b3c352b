/*
 * Binds a location-picker layout. bind looks up each required child of a given root by resource
 * ID, in a fixed order. Only when every lookup succeeds does it cast the root to a constraint
 * layout and build the binding through the constructor. The first missing view stops the search
 * and raises a NullPointerException naming that view's resource. The public final fields then give
 * callers direct access to the action button, its container, the close button, the description,
 * distance and title texts, the list and the divider.
 */
package ui.bindings2;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class ChooseLocationBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ChooseLocationBinding(ConstraintLayout rootView, PrimaryButton actionChooseLocation,
             FrameLayout buttonsContainer,
             CloseButton closeButton, TextView descriptionText, TextView distanceText,
             SquireRecyclerView recycleView,
             Barrier listTopBarrier, TextView titleText, View topLine) {
        this.rootView = rootView;
        this.actionButton = actionChooseLocation;
        this.buttonsContainer = buttonsContainer;
        this.closeButton = closeButton;
        this.description = descriptionText;
        this.distance = distanceText;
        this.list = recycleView;
        this.title = titleText;
        this.divider = topLine;
    }

    /**
     * Expects rootView to be the inflated root of the matching layout. Because the result is cast
     * to ConstraintLayout, a root of another type fails with ClassCastException even when every
     * child is found.
     */
    public static ChooseLocationBinding bind(View rootView) {

        // i always holds the ID of the lookup just attempted, so when a check fails the error
        // below reports exactly that ID. For example, a missing distance view leaves i at
        // R.id.distance.
        int i = R.id.actionChooseLocation;
        PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, i);

        if (primaryButton != null) {

            i = R.id.buttonsContainer;
            FrameLayout buttonsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);

            if (buttonsContainer != null) {

                i = R.id.closeView;
                CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(rootView, i);

                if (closeButton != null) {

                    // This ID and the title ID below come from other modules' R classes rather
                    // than the app's own, so the layout must declare its views under those same
                    // resource names.
                    i = com.privovik.entities.R.id.description;
                    TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, i);

                    if (descriptionTextView != null) {

                        i = R.id.distance;
                        TextView distanceTextView = (TextView) ViewBindings.findChildViewById(rootView, i);

                        if (distanceTextView != null) {

                            i = R.id.list;
                            SquireRecyclerView recyclerView = (SquireRecyclerView) ViewBindings.findChildViewById(rootView, i);

                            if (recyclerView != null) {

                                i = R.id.listTopBarrier;
                                Barrier listTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, i);

                                if (listTopBarrier != null) {

                                    i = com.stripe.android.R.id.title;
                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, i);

                                    if (titleTextView != null) {

                                        i = R.id.topLine;
                                        // The divider is looked up as a plain View, so a view of
                                        // any type in the layout satisfies this step.
                                        View topLineView = ViewBindings.findChildViewById(rootView, i);

                                        if (topLineView != null) {

                                            return new ChooseLocationBinding((ConstraintLayout) rootView, primaryButton,
                                                    buttonsContainer, closeButton,
                                                    descriptionTextView, distanceTextView, recyclerView,
                                                    listTopBarrier, titleTextView, topLineView);

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/name form for the message.
        String missingId;
        {
            missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public final PrimaryButton actionButton;

    public final FrameLayout buttonsContainer;

    public final CloseButton closeButton;

    public final TextView description;

    public final TextView distance;

    public final SquireRecyclerView list;

    public final TextView title;

    public final View divider;

    @Override
    public View getRoot() {
        return rootView;
    }
}
