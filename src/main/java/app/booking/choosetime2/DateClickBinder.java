/*
 * Creation-time setup for a date-button view holder. It puts one click listener on the binding's
 * root view and then registers a TimeItemBinder as the holder's bind step. The listener is given
 * the holder itself rather than a particular item, so one listener serves whatever item the holder
 * later shows.
 */
package app.booking.choosetime2;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.TimeSlotButtonBinding;

public final class DateClickBinder extends Lambda implements Function1 {
    /**
     * Callback that receives the picked date; it is stored as given.
     */
    public final Function1<LocalDate, Unit> onDateClick;

    public DateClickBinder(Function1<? super LocalDate, Unit> function1) {
        super(1);
        this.onDateClick = (Function1<LocalDate, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ((TimeSlotButtonBinding) holder.getBinding()).rootView.setOnClickListener(new DelegateClickListener(this.onDateClick, holder, 0));
        // bind registers a step that runs at each bind, whereas the click listener above is set
        // only once, when this block runs.
        holder.bind(new TimeItemBinder(holder));
        return Unit.INSTANCE;
    }
}
