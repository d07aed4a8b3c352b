/*
 * Inflates the loading cell for an alternative-barber row and wraps its views in a
 * ShimmerFrameBinding3. Callers use it as a two-argument function that takes an inflater and a
 * parent. It looks up six required child views in a fixed order. If any lookup finds nothing, it
 * throws with the resource name of the first view that was not found.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerFrameBinding3;

public final class AlternativeBarberLoadingBinder extends Lambda implements Function2 {
    /**
     * The class has no fields, so this one shared instance can serve every caller.
     */
    public static final AlternativeBarberLoadingBinder instance = new AlternativeBarberLoadingBinder();

    public AlternativeBarberLoadingBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are untyped because the raw Function2 is implemented. Passing any other
        // type fails with a ClassCastException here, before the null checks run.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToRoot is false, so the view comes back detached. The parent only supplies layout
        // parameters, and attaching the view is left to the list's view-holder handling.
        View inflate = layoutInflater.inflate(com.privovik.SquireDapper.R.layout.item_booking_choose_time_alternative_barber_cell_loading, viewGroup, false);
        // i is reassigned before each lookup. When a lookup returns null, the throw below
        // therefore names exactly that view.
        int i = com.privovik.SquireDapper.R.id.barberAvatar;
        View barberAvatar = ViewBindings.findChildViewById(inflate, i);
        if (barberAvatar != null) {
            i = com.privovik.SquireDapper.R.id.barberName;
            TextView barberName = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (barberName != null) {
                i = com.privovik.SquireDapper.R.id.divider;
                View divider = ViewBindings.findChildViewById(inflate, i);
                if (divider != null) {
                    i = com.privovik.SquireDapper.R.id.shimmer;
                    SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindings.findChildViewById(inflate, i);
                    if (squireShimmerLayout != null) {
                        i = com.privovik.SquireDapper.R.id.textAvailability1;
                        TextView textAvailability1 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textAvailability1 != null) {
                            i = com.privovik.SquireDapper.R.id.textAvailability2;
                            TextView textAvailability2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textAvailability2 != null) {
                                // The root is cast to FrameLayout, so the layout's top-level
                                // element must be a FrameLayout or this cast throws.
                                return new ShimmerFrameBinding3((FrameLayout) inflate, barberAvatar, barberName, divider, squireShimmerLayout, textAvailability1, textAvailability2);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if barberName is
        // absent, i still holds barberName's ID, and its resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
