/*
 * Inflates and binds a time-slot button item whose root is a linear layout holding an icon and a
 * text. inflate builds the view, attaches it if asked, finds the icon and then the text, and
 * constructs the binding with the root stored in rootView, root and button. If either child is
 * missing, it throws naming that child's ID.
 */
package ui.bindings2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBinding;

public final class TimeSlotButtonBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final LinearLayout root;

    public TimeSlotButtonBinding(LinearLayout rootView, LinearLayout buttonLayout,
            ImageView icon, TextView textView) {
        this.rootView = rootView;
        this.root = rootView;
        this.button = buttonLayout;
        this.icon = icon;
        this.text = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TimeSlotButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view afterwards keeps the returned view as
        // the item root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_booking_choose_time_times_item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // The inflated root is the button layout itself
        LinearLayout button = (LinearLayout) root;

        // The icon and text IDs come from other libraries' R classes, so the layout's children
        // must use those resource names.
        int i = com.google.firebase.R.id.icon;
        ImageView icon =
                (ImageView) ViewBindings.findChildViewById(root, i);

        if (icon !=null) {
            i = com.stripe.android.R.id.text;
            TextView text =
                    (TextView) ViewBindings.findChildViewById(root, i);

            if (text !=null) {
                return new TimeSlotButtonBinding(button, button, icon , text);
            }
        }

        String missingId;
        {
            missingId = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public final LinearLayout button;
    public final ImageView icon;
    public final TextView text;
}
