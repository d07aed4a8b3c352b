/*
 * Creates a row binding by inflating the unavailable-slot layout under the given root without
 * attaching it, then binding it as a SelectableCardBinding. That layout must therefore contain the
 * views SelectableCardBinding looks up. Null arguments fail the parameter checks before inflation.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;

import ui.bindings2.SelectableCardBinding;

public final class UnavailableSlotInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final UnavailableSlotInflater instance = new UnavailableSlotInflater();

    public UnavailableSlotInflater() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "root");
        View inflate = layoutInflater.inflate(R.layout.item_booking_choose_time_times_unavailable_slot, viewGroup, false);
        return SelectableCardBinding.bind(inflate);
    }
}
