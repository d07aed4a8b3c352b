/*
 * Inflates rib_appointments for the given parent, looks up each required child view, builds a
 * ReminderListBinding from them and creates AppointmentsView2 with the shared SessionFlags. The
 * lookups are nested, so the first absent view ends the chain. missingId always holds the ID being
 * looked up at that moment, so the exception names the view that was missing.
 */
package appointments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import ui.bindings2.ReminderListBinding;
import app.booking.formatting.SessionFlags;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.alerts.ViewInflateUtils;

public final class ContentViewFactory extends Lambda implements Function1 {
    public final AppointmentsView2.ViewFactory dependencies;

    public ContentViewFactory(AppointmentsView2.ViewFactory viewFactory) {
        // Arity 1: the function takes the parent ViewGroup.
        super(1);
        this.dependencies = viewFactory;
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        int i = R.layout.rib_appointments;
        View view = ViewInflateUtils.inflateView(viewGroup, i, viewGroup, false);
        // id of the view that is looked up, reported if it is missing
        int missingId = R.id.button_book;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_book);
        if (textView != null) {
            // missingId moves forward before each lookup; if list_appointments is absent, the
            // exception reads "Missing required view with ID: " followed by that ID's resource
            // name.
            missingId = R.id.list_appointments;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.list_appointments);
            if (recyclerView != null) {
                missingId = R.id.rib_appointments;
                NestedScrollView nestedScrollView =
                        (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rib_appointments);
                if (nestedScrollView != null) {
                    missingId = R.id.smartReminderView;
                    SmartReminderView smartReminderView =
                            (SmartReminderView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.smartReminderView);
                    if (smartReminderView != null) {
                        // The inflated root itself must be a SwipeRefreshLayout, or this cast
                        // throws ClassCastException.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        missingId = R.id.text_state_message;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_state_message);
                        if (textView2 != null) {
                            missingId = R.id.text_status;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_status);
                            if (textView3 != null) {
                                ReminderListBinding reminderListBinding =
                                        new ReminderListBinding(swipeRefreshLayout, textView, recyclerView, nestedScrollView, smartReminderView, swipeRefreshLayout, textView2, textView3);
                                SessionFlags sessionFlags = dependencies.shopNameHelper;
                                // Flags 2 makes AppointmentsView2 create its own relay, so the
                                // null relay is never used.
                                return new AppointmentsView2(reminderListBinding, null, sessionFlags, 2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only after a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
