/*
 * Inflates the unavailable-slot layout without attaching it to the parent, then wraps the view in
 * a SelectableCardBinding. That layout must contain every view SelectableCardBinding requires,
 * since a ViewBinding's bind throws when a required view ID is missing. One shared instance with
 * no state serves every caller.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SelectableCardBinding;

public final class UnavailableSlotViewBindingFactory extends Lambda implements Function2 {
    public static final UnavailableSlotViewBindingFactory INSTANCE = new UnavailableSlotViewBindingFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup root = (ViewGroup) o1;
        return SelectableCardBinding.bind(inflater.inflate(com.privovik.SquireDapper.R.layout.item_booking_choose_time_times_unavailable_slot,
                root, false));
    }

    public UnavailableSlotViewBindingFactory() {
        super(2);
    }
}
