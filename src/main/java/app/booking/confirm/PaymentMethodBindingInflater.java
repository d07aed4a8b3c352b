/*
 * Builds the payment-method row binding. It inflates the payment-method layout without attaching
 * it, then resolves the checkmark, edit, icon and title views in that order. Each lookup is nested
 * inside the previous success, and i is set to an id just before that id is looked up. When one
 * view is missing, the thrown exception therefore names that exact resource.
 */
package app.booking.confirm;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.PaymentMethodBinding;

public final class PaymentMethodBindingInflater extends Lambda<PaymentMethodBinding> implements Function2<LayoutInflater, ViewGroup, PaymentMethodBinding> {
    public static final PaymentMethodBindingInflater instance;

    public PaymentMethodBindingInflater() {
        super(2);
    }

    static {
        PaymentMethodBindingInflater paymentMethodBindingInflater;
        paymentMethodBindingInflater = new PaymentMethodBindingInflater();
        instance = paymentMethodBindingInflater;
    }

    public final PaymentMethodBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Object objInflate = ViewInflateUtils.inflate(inflater, "inflater", root, "root", R.layout.item_booking_confirm_payment_method, root, false);
        // For example, if the checkmark and edit views are found but the icon is absent, i holds
        // the icon id when the chain falls through, and the message cites it.
        int i = R.id.checkmark;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById((View) objInflate, R.id.checkmark);
        if (imageView != null) {
            // The edit, icon and title ids come from other packages' R classes. They still match
            // this layout's views because library resource ids are merged into the app's one
            // resource table.
            i = com.privovik.entities.R.id.edit;
            TextView textView = (TextView) ViewBindings.findChildViewById((View) objInflate, com.privovik.entities.R.id.edit);
            if (textView != null) {
                i = com.google.firebase.R.id.icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById((View) objInflate, com.google.firebase.R.id.icon);
                if (imageView2 != null) {
                    i = com.stripe.android.R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById((View) objInflate, com.stripe.android.R.id.title);
                    if (textView2 != null) {
                        return new PaymentMethodBinding((ConstraintLayout) objInflate, imageView, textView, imageView2, textView2);
                    }
                }
            }
        }
        Resources resources = ((View) objInflate).getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i)));
    }
}
