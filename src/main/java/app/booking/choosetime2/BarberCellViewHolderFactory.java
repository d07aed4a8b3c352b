/*
 * Inflates the alternative-barber cell layout without attaching it to the parent and wraps its
 * child views in an AlternativeBarberBinding. Each required child is looked up in turn, and the
 * first one missing stops the chain. That failure raises a NullPointerException naming the view's
 * resource, so a layout that drops or renames an id fails at inflation instead of later during
 * binding. A shared stateless instance is kept in instance.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.card.MaterialCardView;

import app.alerts.ViewInflateUtils;
import ui.bindings2.AlternativeBarberBinding;

public final class BarberCellViewHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final BarberCellViewHolderFactory instance = new BarberCellViewHolderFactory();

    public BarberCellViewHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // false keeps the view detached, since RecyclerView attaches rows itself.
        View inflate = ViewInflateUtils.inflate(layoutInflater, "inflater", viewGroup, "root",
                R.layout.item_booking_choose_time_alternative_barber_cell, viewGroup, false);
        // i is set before each lookup, so after a null it holds the id that failed: for example,
        // barberName when the avatar and info button were found.
        int i = R.id.barberAvatar;
        SquireAvatarView barberAvatar = (SquireAvatarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.barberAvatar);
        if (barberAvatar != null) {
            i = R.id.barberInfo;
            ImageButton barberInfo = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.barberInfo);
            if (barberInfo != null) {
                i = R.id.barberName;
                TextView barberName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.barberName);
                if (barberName != null) {
                    i = R.id.divider;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.divider);
                    if (divider != null) {
                        // The inflated root is itself the card, and it is passed twice to the
                        // binding constructor.
                        MaterialCardView card = (MaterialCardView) inflate;
                        i = R.id.textAvailability;
                        TextView textAvailability = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textAvailability);
                        if (textAvailability != null) {
                            return new AlternativeBarberBinding(card, barberAvatar, barberInfo, barberName, divider, card, textAvailability);
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
