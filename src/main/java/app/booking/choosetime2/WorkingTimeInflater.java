/*
 * Inflates the slot card layout and wraps it in a TimeSlotCardBinding, and SlotsDelegateSetup uses
 * it as the binding factory of its slot delegate. It looks up three required children in turn and
 * throws a NullPointerException naming the first one missing.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.alerts.ViewInflateUtils;
import ui.bindings2.TimeSlotCardBinding;

import com.privovik.squireui.widgets.CardBorderLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WorkingTimeInflater extends Lambda implements Function2 {
    public static final WorkingTimeInflater INSTANCE = new WorkingTimeInflater();

    @Override
    public Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        View view = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root",
                com.privovik.SquireDapper.R.layout.item_booking_choose_time_times_item_working, root, false);
        // The layout's root must be a CardBorderLayout or this cast throws; the same object is
        // passed to the binding twice, as the root and as a second view.
        CardBorderLayout cardBorderLayout = (CardBorderLayout) view;
        // i follows the lookup under way, so the final message names the missing view: if
        // container and icon exist but text does not, it names the text ID. These IDs come from R
        // classes of other packages, and findChildViewById uses only their int values.
        int i = com.privovik.entities.R.id.container;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.entities.R.id.container);
        if (linearLayout != null) {
            i = com.google.firebase.R.id.icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.google.firebase.R.id.icon);
            if (imageView != null) {
                i = com.stripe.android.R.id.text;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.stripe.android.R.id.text);
                if (textView != null) {
                    return new TimeSlotCardBinding(cardBorderLayout, cardBorderLayout, linearLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public WorkingTimeInflater() {
        super(2);
    }
}
