package app.booking.choosetime2;

import app.booking.chooseBarber.BarberClickListener;
import java.time.LocalDate;
import ui.bindings2.DayItemBinding;

/**
 * Sets up a date chip: one click listener per holder, plus the bind step that updates it on each
 * bind.
 */
public final class DayCellBinder extends ty.k_2 implements sy.l_2 {

    public final sy.l_2<LocalDate, hy.r_2> onDateClick;


    public DayCellBinder(sy.l_2<? super LocalDate, hy.r_2> onDateClick) {
        super(1);
        this.onDateClick = (sy.l_2<LocalDate, hy.r_2>) onDateClick;
    }

    @Override
    public Object invoke(Object obj) {
        bv.a_2<AlternativeDateItem, DayItemBinding> adapterDelegateHolder = (bv.a_2) obj;
        ty.i_2.e(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        (adapterDelegateHolder.a).container.setOnClickListener(new BarberClickListener(this.onDateClick, adapterDelegateHolder, 1));
        adapterDelegateHolder.a(new DayItemBinder(adapterDelegateHolder));
        return hy.r_2.a;
    }
}
