/*
 * Inflates the barber cell layout without attaching it to the parent, then wraps its child views
 * in an ItemBookingChooseBarberCellBinding. The required children are looked up one after another.
 * The variable i holds the ID being checked, so if a lookup returns null the failure message names
 * that exact resource. The inflated root is cast to MaterialCardView and passed to the binding
 * twice, once as the root and once as the card field.
 */
package app.booking.chooseBarber;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ItemBookingChooseBarberCellBinding;

public final class BarberCellBinder extends Lambda<ItemBookingChooseBarberCellBinding> implements Function2<LayoutInflater, ViewGroup, ItemBookingChooseBarberCellBinding> {
    /**
     * The binder keeps no state, so this one shared instance serves every inflation.
     */
    public static final BarberCellBinder INSTANCE = new BarberCellBinder();

    public BarberCellBinder() {
        super(2);
    }

    @Override
    public final ItemBookingChooseBarberCellBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflateChecked = ViewInflateUtils.inflateChecked(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_choose_barber_cell, viewGroup, false);
        // i is set before each lookup, so when a lookup fails it already holds the missing view's
        // ID. For example, if barberName is absent, i equals R.id.barberName when control falls
        // past the nested checks.
        int i = R.id.barberAvatar;
        SquireAvatarView squireAvatarView = (SquireAvatarView) ViewBindings.findChildViewById(inflateChecked, R.id.barberAvatar);
        if (squireAvatarView != null) {
            i = R.id.barberInfo;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflateChecked, R.id.barberInfo);
            if (imageButton != null) {
                i = R.id.barberName;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflateChecked, R.id.barberName);
                if (textView != null) {
                    i = R.id.divider;
                    View divider = ViewBindings.findChildViewById(inflateChecked, R.id.divider);
                    if (divider != null) {
                        i = R.id.lockState;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateChecked, R.id.lockState);
                        if (imageView != null) {
                            // The layout's root is the card itself, so no lookup is needed. The
                            // cast throws ClassCastException if the root is any other view type.
                            MaterialCardView materialCardView = (MaterialCardView) inflateChecked;
                            i = R.id.textAvailability;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateChecked, R.id.textAvailability);
                            if (textView2 != null) {
                                return new ItemBookingChooseBarberCellBinding(materialCardView, squireAvatarView, imageButton, textView, divider, imageView, materialCardView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the stored ID
        // into its full resource name for the exception message.
        String resourceName = inflateChecked.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
