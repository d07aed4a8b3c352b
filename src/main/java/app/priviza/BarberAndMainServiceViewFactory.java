/*
 * Inflates the barber-and-main-service layout and builds its binding by looking up five required
 * children in a fixed order: avatar, barber name, service name, service price and total price. The
 * first child that is not found stops the chain and is reported by resource name in a
 * NullPointerException. Otherwise the root, cast to ConstraintLayout, and the five views form the
 * binding.
 */
package app.priviza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.images.SquireAvatarView;

import app.alerts.ViewInflateUtils;
import ui.bindings2.ItemPriviZaBarberAndMainServiceBinding;

public final class BarberAndMainServiceViewFactory extends kotlin.jvm.internal.Lambda<ItemPriviZaBarberAndMainServiceBinding> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, ItemPriviZaBarberAndMainServiceBinding> {
    public static final BarberAndMainServiceViewFactory INSTANCE = new BarberAndMainServiceViewFactory();

    public BarberAndMainServiceViewFactory() {
        super(2);
    }

    @Override
    public final ItemPriviZaBarberAndMainServiceBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return invoke2(layoutInflater, viewGroup);
    }

    public final ItemPriviZaBarberAndMainServiceBinding invoke2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The helper takes the parameter names for its own null checks; the layout is inflated
        // without being attached to the parent.
        View inflate = ViewInflateUtils.inflate(layoutInflater, "inflater", viewGroup, "root",
                R.layout.item_booking_thank_you_barber_and_main_service, viewGroup, false);
        // i is set to each id just before its lookup, so after a miss it names the view that was
        // missing.
        int i = R.id.barberAvatar;
        SquireAvatarView squireAvatarView = (SquireAvatarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.barberAvatar);
        if (squireAvatarView != null) {
            i = R.id.barberName;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.barberName);
            if (textView != null) {
                i = R.id.serviceName;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.serviceName);
                if (textView2 != null) {
                    i = R.id.servicePrice;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.servicePrice);
                    if (textView3 != null) {
                        i = R.id.totalPrice;
                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.totalPrice);
                        if (textView4 != null) {
                            // The root cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            return new ItemPriviZaBarberAndMainServiceBinding((ConstraintLayout) inflate, squireAvatarView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Example: if serviceName is absent, i equals R.id.serviceName here, and the message ends
        // with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
