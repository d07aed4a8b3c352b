/*
 * A single-instance factory that null-checks the inflater and parent. It then inflates a
 * TimeSlotButtonBinding into that parent without attaching it, leaving attachment to whoever
 * receives the returned binding.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ui.bindings2.TimeSlotButtonBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateItemInflater extends Lambda<TimeSlotButtonBinding> implements Function2<LayoutInflater, ViewGroup, TimeSlotButtonBinding> {

    public static final DateItemInflater INSTANCE = new DateItemInflater();

    public DateItemInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public TimeSlotButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        Intrinsics.checkNotNullParameter(layoutInflater2, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        TimeSlotButtonBinding inflate=TimeSlotButtonBinding.inflate(layoutInflater2,viewGroup,false);
        return inflate;
    }
}
