/*
 * Creation-time setup for a time-slot card holder. It attaches a ViewClickHandler, built from the
 * date-and-time callback and the holder, to the card root. It then registers TimeSlotBinder as the
 * holder's bind step, which styles the card from the current item. The listener is installed once
 * per holder, and item data reaches it only through the holder.
 */
package app.booking.choosetime2;

import app.authemail.ViewClickHandler;
import java.time.LocalDate;
import java.time.LocalTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.TimeSlotCardBinding;

public final class TimeClickBinder extends Lambda implements Function1 {
    /**
     * Callback that takes a date and a time; it is stored exactly as given.
     */
    public final Function2<LocalDate, LocalTime, Unit> onTimeClick;

    public TimeClickBinder(Function2<? super LocalDate, ? super LocalTime, Unit> function2) {
        super(1);
        this.onTimeClick = (Function2<LocalDate, LocalTime, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ((TimeSlotCardBinding) holder.getBinding()).root.setOnClickListener(new ViewClickHandler(this.onTimeClick, holder, 6));
        // The bind step runs on every bind, unlike the click listener set just above, which is set
        // once.
        holder.bind(new TimeSlotBinder(holder));
        return Unit.INSTANCE;
    }
}
