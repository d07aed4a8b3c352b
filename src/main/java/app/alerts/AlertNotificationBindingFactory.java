/*
 * Inflates the alert notification row layout without attaching it to the parent and wraps it in an
 * ItemLoadingBinding. The required children are looked up in order: icon, then message, then
 * progress indicator. The first one that is missing stops the chain, and its resource name goes
 * into a NullPointerException. A layout that loses one of these children therefore fails at
 * inflation rather than at bind.
 */
package app.alerts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings.ItemLoadingBinding;

public final class AlertNotificationBindingFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so a single shared instance serves every delegate.
     */
    public static final AlertNotificationBindingFactory instance = new AlertNotificationBindingFactory();

    public AlertNotificationBindingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflate = ViewInflateUtils.inflateChecked(layoutInflater, "inflater", viewGroup, "root", com.privovik.SquireDapper.R.layout.item_alert_notification, viewGroup, false);
        // i2 is always the id of the child currently being looked up, so the exception message
        // names the one that was absent.
        int i2 = com.google.firebase.R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.google.firebase.R.id.icon);
        if (imageView != null) {
            i2 = com.stripe.android.R.id.message;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.stripe.android.R.id.message);
            if (textView != null) {
                i2 = com.privovik.entities.R.id.progress;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, com.privovik.entities.R.id.progress);
                if (circularProgressIndicator != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root element must
                    // stay that type.
                    return new ItemLoadingBinding((ConstraintLayout) inflate, imageView, textView, circularProgressIndicator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
