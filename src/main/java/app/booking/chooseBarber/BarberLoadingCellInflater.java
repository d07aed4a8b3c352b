/*
 * Builds the binding for the placeholder cell shown while barbers load. It inflates the layout
 * without attaching it to the parent, then looks up six child views by ID in a fixed order:
 * avatar, name, divider, shimmer and two availability texts. Only when all six are found does it
 * wrap them with the FrameLayout root; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package app.booking.chooseBarber;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.alerts.ViewInflateUtils;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.LoadingFrameBinding;

/**
 * Inflates the shimmer item that displays while the barber items are loading.
 */
public final class BarberLoadingCellInflater extends Lambda<LoadingFrameBinding> implements Function2<LayoutInflater, ViewGroup, LoadingFrameBinding> {
    public static final BarberLoadingCellInflater INSTANCE = new BarberLoadingCellInflater();

    @Override
    public LoadingFrameBinding invoke(LayoutInflater inflaterObject, ViewGroup parentObject) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        ViewGroup root;
        ViewGroup parent = root = (ViewGroup) parentObject;
        View view = ViewInflateUtils.inflate(inflater, "inflater", root, "root",
                com.privovik.SquireDapper.R.layout.item_booking_choose_barber_cell_loading, parent, false);
        // id is updated before each lookup so that a failed check reports the exact view that was
        // absent. For example, a missing divider leaves id at the divider ID.
        int id = com.privovik.SquireDapper.R.id.barberAvatar;
        // The avatar is looked up as a plain View with no cast, so any widget type passes this
        // check.
        View barberAvatar = androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.barberAvatar);
        if (barberAvatar != null) {
            id = com.privovik.SquireDapper.R.id.barberName;
            TextView barberName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    com.privovik.SquireDapper.R.id.barberName);
            if (barberName != null) {
                id = com.privovik.SquireDapper.R.id.divider;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.divider);
                if (divider != null) {
                    id = com.privovik.SquireDapper.R.id.shimmer;
                    // The view under the shimmer ID must be the shimmer layout type; any other
                    // type fails with a ClassCastException.
                    SquireShimmerLayout shimmer = (SquireShimmerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            com.privovik.SquireDapper.R.id.shimmer);
                    if (shimmer != null) {
                        id = com.privovik.SquireDapper.R.id.textAvailability1;
                        TextView textAvailability1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.privovik.SquireDapper.R.id.textAvailability1);
                        if (textAvailability1 != null) {
                            id = com.privovik.SquireDapper.R.id.textAvailability2;
                            TextView textAvailability2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    com.privovik.SquireDapper.R.id.textAvailability2);
                            if (textAvailability2 != null) {
                                // The root is cast to FrameLayout, so the layout's top element
                                // must be one.
                                return new LoadingFrameBinding((FrameLayout) view, barberAvatar, barberName, divider,
                                        shimmer, textAvailability1, textAvailability2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the numeric ID is converted to its resource
        // name for the error text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BarberLoadingCellInflater() {
        super(2);
    }
}
