/*
 * Inflates the reschedule layout and turns it into a RescheduleView. It looks up each required
 * child view by id in a fixed order and builds the binding only when all of them are found. The
 * variable i tracks the id currently being looked up, so the single throw at the end can name
 * whichever view was missing. The resulting view gets a relay of its own.
 */
package app.reschedule.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import app.alerts.ViewInflateUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.RibRescheduleBinding;

public final class RescheduleBindingInflater extends Lambda<RescheduleView> implements Function1<ViewGroup, RescheduleView> {
    public static final RescheduleBindingInflater INSTANCE = new RescheduleBindingInflater();

    public RescheduleBindingInflater() {
        super(1);
    }

    public RescheduleView invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The false flag inflates against the parent for its layout params without attaching the
        // result to it.
        View inflateView = ViewInflateUtils.inflateView(viewGroup, com.privovik.SquireDapper.R.layout.rib_reschedule, viewGroup, false);
        // i always holds the id being looked up. For example, a layout lacking container_time
        // throws with the container_time resource name, and a layout lacking the button row names
        // button_container.
        int i = com.privovik.entities.R.id.button_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflateView, com.privovik.entities.R.id.button_container);
        if (linearLayout != null) {
            i = com.privovik.SquireDapper.R.id.button_reschedule;
            PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.button_reschedule);
            if (primaryButton != null) {
                i = com.privovik.SquireDapper.R.id.container_time;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.container_time);
                if (cardView != null) {
                    i = com.privovik.entities.R.id.progress;
                    ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(inflateView, com.privovik.entities.R.id.progress);
                    if (processingIndicator != null) {
                        // The root serves as both the binding root and the reschedule layout. A
                        // root that is not a CoordinatorLayout fails here with a
                        // ClassCastException instead of the missing-view error.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflateView;
                        i = com.privovik.SquireDapper.R.id.status_reschedule;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.status_reschedule);
                        if (textView != null) {
                            RibRescheduleBinding ribRescheduleBinding = new RibRescheduleBinding(coordinatorLayout, linearLayout, primaryButton, cardView, processingIndicator, coordinatorLayout, textView);
                            // A null relay with mask 2 makes the view create its own PublishRelay.
                            return new RescheduleView(ribRescheduleBinding, null, 2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then names the view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
