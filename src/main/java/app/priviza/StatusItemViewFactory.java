/*
 * Inflates item_booking_thank_you_payment_method and builds its binding from three required
 * children looked up in turn: icon, status and title. The first missing one ends the chain with a
 * NullPointerException that names it. Otherwise the root is cast to ConstraintLayout and wrapped
 * with the three views.
 */
package app.priviza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireDapper.R;

import app.alerts.ViewInflateUtils;
import ui.bindings2.ItemPriviZaPaymentMethodBinding;

public final class StatusItemViewFactory extends kotlin.jvm.internal.Lambda<ItemPriviZaPaymentMethodBinding> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, ItemPriviZaPaymentMethodBinding> {
    public static final StatusItemViewFactory INSTANCE = new StatusItemViewFactory();

    public StatusItemViewFactory() {
        super(2);
    }

    @Override
    public final ItemPriviZaPaymentMethodBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return invoke2(layoutInflater, viewGroup);
    }

    public final ItemPriviZaPaymentMethodBinding invoke2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = ViewInflateUtils.inflate(layoutInflater, "inflater", viewGroup, "root",
                R.layout.item_booking_thank_you_payment_method, viewGroup, false);
        // The icon and title ids come from library R classes; each lookup succeeds only if a view
        // in the layout carries that same id.
        int i = com.google.firebase.R.id.icon;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.google.firebase.R.id.icon);
        if (imageView != null) {
            i = R.id.status;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.status);
            if (textView != null) {
                i = com.stripe.android.R.id.title;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.stripe.android.R.id.title);
                if (textView2 != null) {
                    // The root cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    return new ItemPriviZaPaymentMethodBinding((ConstraintLayout) inflate, imageView, textView, textView2);
                }
            }
        }
        // Example: if status is missing, i was last set to R.id.status, so the message ends with
        // that resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
