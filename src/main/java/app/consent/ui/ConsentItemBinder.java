/*
 * Creates the view binding for one consent row. It inflates item_marketing_consent for the parent
 * without attaching it, then looks up the two description texts and the icon by ID. The lookups
 * run in a fixed order and stop at the first missing view, whose resource name goes into a
 * NullPointerException; otherwise all three views and the root, cast to LinearLayout, form the
 * binding.
 */
package app.consent.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ItemMarketingConsentBinding;

public final class ConsentItemBinder extends Lambda implements Function2 {
    public static final ConsentItemBinder INSTANCE = new ConsentItemBinder();

    public ConsentItemBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The false argument leaves the row unattached to viewGroup.
        View view = ViewInflateUtils.inflateChecked(layoutInflater, "inflater", viewGroup, "root", R.layout.item_marketing_consent, viewGroup, false);

        // Tracks the ID being looked up so a missing view can be reported by name.
        int viewId = R.id.promptDescriptionPart1;

        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
        if (textView != null) {
            viewId = R.id.promptDescriptionPart2;
            MaterialTextView textView2 = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
            if (textView2 != null) {


                viewId = R.id.promptIcon;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    // The root of the layout must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    ItemMarketingConsentBinding binding = new ItemMarketingConsentBinding((LinearLayout) view, textView, textView2, imageView);
                    return binding;
                }
            }
        }
        // viewId still holds the ID whose lookup failed, so the message names that view; for
        // example, a missing icon reports promptIcon.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

}
