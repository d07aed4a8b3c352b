/*
 * Inflates the loading placeholder layout for the barber list without attaching it to the parent,
 * and wraps its views in a ShimmerFrameBinding2. Six child views are looked up in order. i holds
 * the ID of the current lookup, so a missing view ends in a NullPointerException that names that
 * resource. The root must be a FrameLayout because it is cast to one when the binding is built.
 */
package app.booking.chooseBarber;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerFrameBinding2;

public final class LoadingBarberBinder extends Lambda<ShimmerFrameBinding2> implements Function2<LayoutInflater, ViewGroup, ShimmerFrameBinding2> {
    /**
     * The binder keeps no state, so this one shared instance serves every inflation.
     */
    public static final LoadingBarberBinder INSTANCE = new LoadingBarberBinder();

    public LoadingBarberBinder() {
        super(2);
    }

    @Override
    public final ShimmerFrameBinding2 invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflateChecked = ViewInflateUtils.inflateChecked(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_choose_barber_any_loading, viewGroup, false);
        int i = R.id.barberAvatar;
        // The avatar placeholder is kept as a plain View, so any view type with this ID is
        // accepted. The shimmer, by contrast, must be a SquireShimmerLayout.
        View barberAvatar = ViewBindings.findChildViewById(inflateChecked, R.id.barberAvatar);
        if (barberAvatar != null) {
            i = R.id.barberName1;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflateChecked, R.id.barberName1);
            if (textView != null) {
                i = R.id.barberName2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateChecked, R.id.barberName2);
                if (textView2 != null) {
                    i = R.id.shimmer;
                    SquireShimmerLayout shimmer = (SquireShimmerLayout) ViewBindings.findChildViewById(inflateChecked, R.id.shimmer);
                    if (shimmer != null) {
                        i = R.id.textAvailability1;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateChecked, R.id.textAvailability1);
                        if (textView3 != null) {
                            i = R.id.textAvailability2;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflateChecked, R.id.textAvailability2);
                            if (textView4 != null) {
                                // The shimmer passed here is the layout that the loading delegate
                                // later starts and stops as the cell attaches to and detaches from
                                // the window.
                                return new ShimmerFrameBinding2((FrameLayout) inflateChecked, barberAvatar, textView, textView2, shimmer, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only if a lookup returned null. For example, a layout without
        // textAvailability2 leaves i at that ID, and the message names it.
        String resourceName = inflateChecked.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
