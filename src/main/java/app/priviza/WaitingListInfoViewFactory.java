/*
 * Inflates item_booking_thank_you_waiting_list_info and builds its binding from four required
 * children: barber info, position info, position number, and the plain View that backs the number.
 * Lookups run in that order, and the first miss throws a NullPointerException naming the missing
 * view. When all are found, the root is cast to ConstraintLayout and wrapped with them.
 */
package app.priviza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireDapper.R;

import app.alerts.ViewInflateUtils;
import ui.bindings2.ItemPriviZaWaitingListInfoBinding;

public final class WaitingListInfoViewFactory extends kotlin.jvm.internal.Lambda<ItemPriviZaWaitingListInfoBinding> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, ItemPriviZaWaitingListInfoBinding> {
    public static final WaitingListInfoViewFactory INSTANCE = new WaitingListInfoViewFactory();

    public WaitingListInfoViewFactory() {
        super(2);
    }

    @Override
    public final ItemPriviZaWaitingListInfoBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return invoke2(layoutInflater, viewGroup);
    }

    public final ItemPriviZaWaitingListInfoBinding invoke2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = ViewInflateUtils.inflate(layoutInflater, "inflater", viewGroup, "root",
                R.layout.item_booking_thank_you_waiting_list_info, viewGroup, false);
        // i tracks the id of the current lookup so the error message can name it.
        int i = R.id.barberInfo;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.barberInfo);
        if (textView != null) {
            i = R.id.positionInfo;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.positionInfo);
            if (textView2 != null) {
                i = R.id.positionNumber;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.positionNumber);
                if (textView3 != null) {
                    i = R.id.positionNumberBg;
                    // Looked up as a plain View, so a view of any type with this id satisfies it.
                    View n = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.positionNumberBg);
                    if (n != null) {
                        // The root cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        return new ItemPriviZaWaitingListInfoBinding((ConstraintLayout) inflate, textView, textView2, textView3, n);
                    }
                }
            }
        }
        // Example: with positionNumberBg missing, the first three lookups pass and i is
        // R.id.positionNumberBg when control reaches here.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
