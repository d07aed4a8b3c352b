/*
 * Inflates the loading cell layout for an alternative date and wraps it in a ShimmerFrameBinding,
 * as a two-argument function taking a LayoutInflater and a parent ViewGroup. It looks up five
 * required children one after another and throws a NullPointerException naming the first one
 * missing, so a binding is returned only when every child exists.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.alerts.ViewInflateUtils;
import ui.bindings2.ShimmerFrameBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlternativeDateLoadingBinder extends Lambda implements Function2 {
    public static final AlternativeDateLoadingBinder INSTANCE = new AlternativeDateLoadingBinder();

    @Override
    public Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        View view = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root",
                com.privovik.SquireDapper.R.layout.item_booking_choose_time_alternative_date_cell_loading, root, false);
        // i always holds the ID whose lookup is under way, so the exception at the end names the
        // view that failed; for example, if monthName is found but shimmer is not, the message
        // names the shimmer ID.
        int i = com.privovik.SquireDapper.R.id.guidelineForNumberTop;
        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.guidelineForNumberTop);
        if (guideline != null) {
            i = com.privovik.SquireDapper.R.id.monthName;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.monthName);
            if (textView != null) {
                i = com.privovik.SquireDapper.R.id.shimmer;
                SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.shimmer);
                if (squireShimmerLayout != null) {
                    i = com.privovik.SquireDapper.R.id.weekDayName;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.weekDayName);
                    if (textView2 != null) {
                        i = com.privovik.SquireDapper.R.id.weekDayNumber;
                        View childViewById = androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.weekDayNumber);
                        if (childViewById != null) {
                            // The layout's root must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            return new ShimmerFrameBinding((FrameLayout) view, guideline, textView, squireShimmerLayout, textView2, childViewById);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public AlternativeDateLoadingBinder() {
        super(2);
    }
}
