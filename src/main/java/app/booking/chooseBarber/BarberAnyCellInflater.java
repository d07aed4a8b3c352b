/*
 * Creates the view binding for the "any barber" list cell. It inflates the layout, looks up the
 * avatar, name and availability views by ID, and wraps them together with the root card. A missing
 * child ends the lookup early with a NullPointerException naming the first ID that was not found.
 */
package app.booking.chooseBarber;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.alerts.ViewInflateUtils;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.DualCardBinding;

/**
 * Inflates the "any barber" item.
 */
public final class BarberAnyCellInflater extends Lambda<DualCardBinding> implements Function2<LayoutInflater, ViewGroup, DualCardBinding> {
    public static final BarberAnyCellInflater INSTANCE = new BarberAnyCellInflater();

    @Override
    public DualCardBinding invoke(LayoutInflater inflaterObject, ViewGroup parentObject) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        ViewGroup root;
        ViewGroup parent = root = (ViewGroup) parentObject;
        View view = ViewInflateUtils.inflate(inflater, "inflater", root, "root",
                com.privovik.SquireDapper.R.layout.item_booking_choose_barber_any, parent, false);
        // id always holds the ID being looked up, so the message after the nested checks names the
        // missing view. For example, a missing name view leaves id at the name ID.
        int id = com.privovik.SquireDapper.R.id.barberAvatar;
        ImageView barberAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                com.privovik.SquireDapper.R.id.barberAvatar);
        if (barberAvatar != null) {
            id = com.privovik.SquireDapper.R.id.barberName;
            TextView barberName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    com.privovik.SquireDapper.R.id.barberName);
            if (barberName != null) {
                // The inflated root must be a MaterialCardView; any other root type fails here
                // with a ClassCastException.
                MaterialCardView card = (MaterialCardView) view;
                id = com.privovik.SquireDapper.R.id.textAvailability;
                TextView textAvailability = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        com.privovik.SquireDapper.R.id.textAvailability);
                if (textAvailability != null) {
                    // The root card fills two argument positions of the binding constructor.
                    return new DualCardBinding(card, barberAvatar, barberName, card, textAvailability);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored numeric ID
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BarberAnyCellInflater() {
        super(2);
    }
}
