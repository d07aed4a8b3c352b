/*
 * Creates the ItemKeepReasonBinding for a keep-reason row. It inflates the row layout for the
 * given root without attaching it, looks up the description, icon and title views in that order,
 * and wraps them together with the root ConstraintLayout. If any of those views is absent, it
 * throws a NullPointerException naming that resource.
 */
package accountdeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.ItemKeepReasonBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.alerts.ViewInflateUtils;

public final class KeepReasonBindingFactory extends Lambda<ItemKeepReasonBinding> implements Function2<LayoutInflater, ViewGroup, ItemKeepReasonBinding> {
    public static final KeepReasonBindingFactory INSTANCE = new KeepReasonBindingFactory();

    public KeepReasonBindingFactory() {
        super(2);
    }

    @Override
    public final ItemKeepReasonBinding invoke(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so the inflated row comes back detached and the list can add it
        // itself.
        View rootView = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root",
                com.privovik.SquireDapper.R.layout.item_account_deletion_action_keep_reason, root, false);
        // id always holds the ID currently being looked up, so a failed lookup reports the first
        // missing view. For example, if description is found but icon is not, the message names
        // the icon resource.
        int id = com.privovik.entities.R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, com.privovik.entities.R.id.description);
        if (textView != null) {
            id = com.google.firebase.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.icon);
            if (imageView != null) {
                id = com.stripe.android.R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, com.stripe.android.R.id.title);
                if (textView2 != null) {
                    return new ItemKeepReasonBinding((ConstraintLayout) rootView, textView, imageView, textView2);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
