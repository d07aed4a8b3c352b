/*
 * Inflates the appointments-list layout for the given parent, looks up each required child view,
 * and wraps them in a binding from which the screen implementation is built. The lookups run in a
 * fixed order, and each stores its id before searching. When one fails, the thrown
 * NullPointerException names the first missing view. The single shared INSTANCE is what the view
 * factory provider returns.
 */
package appointments.list;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.AppointmentsListBinding;

public final class AppointmentsListViewFactory extends Lambda implements Function1 {
    public static final AppointmentsListViewFactory INSTANCE = new AppointmentsListViewFactory();

    public AppointmentsListViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        View view = ViewInflateUtils.inflate(viewGroup, R.layout.rib_appointments_list, viewGroup, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.appointments_list_recycler;
        EmptyRecyclerView recycler = (EmptyRecyclerView) ViewBindings.findChildViewById(view,
                R.id.appointments_list_recycler);
        if (recycler != null) {
            // Each nested step records its id before the lookup, so missingId always matches the
            // lookup that came back null.
            missingId = R.id.close_button;
            CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(view, R.id.close_button);
            if (closeButton != null) {
                missingId = R.id.progress_indicator;
                ProcessingIndicator indicator = (ProcessingIndicator) ViewBindings.findChildViewById(view,
                        R.id.progress_indicator);
                if (indicator != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                            R.id.swipe_refresh);
                    if (swipeRefresh != null) {
                        // The app bar is looked up under the title id, so a missing app bar is
                        // reported under that name.
                        missingId = com.stripe.android.R.id.title;
                        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view,
                                com.stripe.android.R.id.title);
                        if (appBar != null) {
                            // The root ConstraintLayout is passed twice, filling both the root
                            // slot and a second layout slot of the binding.
                            AppointmentsListBinding binding = new AppointmentsListBinding(root, recycler,
                                    closeButton, indicator, root, swipeRefresh, appBar);
                            // The value 2 sets the bit that makes the view create its own relay,
                            // so the null relay argument is never used.
                            return new AppointmentsListViewImpl(binding, null, 2);
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if the close button
        // is absent, missingId still holds close_button and the message names it.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
