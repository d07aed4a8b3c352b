/*
 * Inflates the two-label row layout into a TwoLabelBinding by looking up its left and right text
 * views, and fails fast when either one is absent. The shared INSTANCE takes the inflater and the
 * parent as its two arguments.
 */
package app.booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.TwoLabelBinding;

public final class PromoCardBinder extends Lambda implements Function2 {
    public static final PromoCardBinder INSTANCE = new PromoCardBinder();

    public PromoCardBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        TwoLabelBinding twoLabelBinding = null;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // added to it here.
        View inflate = layoutInflater.inflate(R.layout.item_booking_confirm_promo_or_gift_card, viewGroup, false);
        // missingId always holds the last id looked up, so on failure the message names the first
        // view not found. For example, with the left view present and the right one absent, it
        // names right_text_view.
        int missingId = R.id.left_text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
        if (textView != null) {
            missingId = R.id.right_text_view;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (textView2 != null) {
                twoLabelBinding = new TwoLabelBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        if (twoLabelBinding != null) {
            return twoLabelBinding;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
