/*
 * Inflates the times header and builds a TimesHeaderBinding from the date text, its shimmer, the
 * description text and the description's shimmer. The four views are checked in that order, and
 * the code throws with the resource name of the first one that is missing. The binder is stateless
 * and shared through one instance.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.TimesHeaderBinding;

public final class ShimmerTimesHeaderBinder extends Lambda implements Function2 {
    public static final ShimmerTimesHeaderBinder instance = new ShimmerTimesHeaderBinder();

    public ShimmerTimesHeaderBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToRoot is false, so the header is returned detached, with the parent's layout
        // parameters applied.
        View inflate = layoutInflater.inflate(com.privovik.SquireDapper.R.layout.item_booking_choose_time_times_header, viewGroup, false);
        // i is set before each lookup, so a failure reports the view that could not be found.
        int i = com.privovik.SquireDapper.R.id.date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (dateView != null) {
            i = com.privovik.SquireDapper.R.id.dateShimmer;
            SquireShimmerLayout dateShimmer = (SquireShimmerLayout) ViewBindings.findChildViewById(inflate, i);
            if (dateShimmer != null) {
                // This ID comes from a different R class than the other three. The view it finds
                // must still be a TextView inside this header, or the cast or the null check
                // fails.
                i = com.privovik.entities.R.id.description;
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (descriptionView != null) {
                    i = com.privovik.SquireDapper.R.id.descriptionShimmer;
                    SquireShimmerLayout descriptionShimmer = (SquireShimmerLayout) ViewBindings.findChildViewById(inflate, i);
                    if (descriptionShimmer != null) {
                        // The root must be a ConstraintLayout for this cast to succeed.
                        return new TimesHeaderBinding((ConstraintLayout) inflate, dateView, dateShimmer, descriptionView, descriptionShimmer);
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
