/*
 * Sets up a date cell once, when its view holder is created. The card gets a click listener built
 * from onDateClick, the holder and mode 1, and DayItemBinder is registered to fill the texts on
 * every later bind. Because the listener is attached here and not in the bind block, each holder
 * installs it once instead of once per bound item.
 */
package app.booking.choosetime2;

import app.booking.chooseBarber.BarberClickListener;
import java.time.LocalDate;
import ui.bindings2.DateCellBinding;

public final class DayCellBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit> onDateClick;


    public DayCellBinder(kotlin.jvm.functions.Function1<? super LocalDate, kotlin.Unit> onDateClick) {
        super(1);
        this.onDateClick = (kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit>) onDateClick;
    }

    @Override
    public Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AlternativeDateItem, DateCellBinding> adapterDelegateHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        (adapterDelegateHolder.getBinding()).materialCardView.setOnClickListener(new BarberClickListener(this.onDateClick, adapterDelegateHolder, 1));
        adapterDelegateHolder.bind(new DayItemBinder(adapterDelegateHolder));
        return kotlin.Unit.INSTANCE;
    }
}
