/*
 * Inflates component_item_icon_title under the parent and builds its view binding by looking up
 * the chevron, icon, shimmer and title children in that order. The first missing child ends the
 * lookup, and its id is reported in the exception. A layout missing several views therefore names
 * only the earliest one in that order.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import androidx.viewbinding.ViewBindings;

import databinding.ComponentItemIconTitleBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShimmerIconTitleInflater extends Lambda implements
        Function2 {
    public static final ShimmerIconTitleInflater INSTANCE = new ShimmerIconTitleInflater();

    public ShimmerIconTitleInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // false keeps the row detached; the parent only provides layout parameters.
        View rootView = ViewInflateUtils.inflateChecked(inflater, "inflater", parent, "root",
                R.layout.component_item_icon_title, parent, false);
        // Each required child view is looked up by id; a missing one reports its resource name.
        int id = R.id.chevron;
        ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chevron);
        if (chevron != null) {
            // id is updated before each lookup so that, on failure, it holds the id of the child
            // that was not found.
            id = com.google.firebase.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.icon);
            if (icon != null) {
                id = R.id.shimmer;
                SquireShimmerLayout shimmer = (SquireShimmerLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
                if (shimmer != null) {
                    id = com.stripe.android.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, com.stripe.android.R.id.title);
                    if (title != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new ComponentItemIconTitleBinding((LinearLayout) rootView, chevron, icon, shimmer, title);
                    }
                }
            }
        }
        // Example: if chevron and icon are found but shimmer is not, id still holds R.id.shimmer,
        // and that resource's name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
