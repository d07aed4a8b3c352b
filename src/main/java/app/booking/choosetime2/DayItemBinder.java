package app.booking.choosetime2;

import ui.bindings2.DayItemBinding;

import com.privovik.common.utils.ViewExtensionsKt;

import java.util.List;

/**
 * Bind step for a date chip: selection state on the container, then weekday name, day number and
 * month, each built with the binding's context.
 */
public final class DayItemBinder extends ty.k_2 implements sy.l_2 {

    public final bv.a_2<AlternativeDateItem, DayItemBinding> binding;

    public DayItemBinder(bv.a_2<AlternativeDateItem, DayItemBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        List<? extends Object> list = (List) obj;
        ty.i_2.e(list, "it");
        bv.a_2<AlternativeDateItem, DayItemBinding> adapterDelegateHolder = this.binding;
        final DayItemBinding dayItemBinding = adapterDelegateHolder.a;
        // Selection drives the container's selected state, so styling can follow it.
        dayItemBinding.container.setSelected(adapterDelegateHolder.b().selected);
        dayItemBinding.weekDayNameText.setText(adapterDelegateHolder.b().weekDayName.buildText(ViewExtensionsKt.getContext2(dayItemBinding)));
        dayItemBinding.weekDayNumberText.setText(adapterDelegateHolder.b().weekDayNumber.buildText(ViewExtensionsKt.getContext2(dayItemBinding)));
        dayItemBinding.monthText.setText(adapterDelegateHolder.b().monthName.buildText(ViewExtensionsKt.getContext2(dayItemBinding)));
        return hy.r_2.a;
    }
}
