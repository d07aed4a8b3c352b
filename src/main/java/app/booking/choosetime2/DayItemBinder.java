/*
 * Writes a date cell's selected state and its week-day name, day number and month name from the
 * item the holder currently holds, building each Text against the binding's context. DayCellBinder
 * registers it to run on every bind. All four fields are refreshed each time, so a recycled cell
 * shows only the new item's values.
 */
package app.booking.choosetime2;

import ui.bindings2.DateCellBinding;

import com.privovik.common.utils.ViewExtensionsKt;

import java.util.List;

public final class DayItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AlternativeDateItem, DateCellBinding> binding;

    public DayItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AlternativeDateItem, DateCellBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        List<? extends Object> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AlternativeDateItem, DateCellBinding> adapterDelegateHolder = this.binding;
        final DateCellBinding dayItemBinding = adapterDelegateHolder.getBinding();
        // Selection is set on the card view itself, so any selected-state styling comes from the
        // card.
        dayItemBinding.materialCardView.setSelected(adapterDelegateHolder.getItem().selected);
        dayItemBinding.weekDayName.setText(adapterDelegateHolder.getItem().weekDayNameText.buildText(ViewExtensionsKt.getContext(dayItemBinding)));
        dayItemBinding.weekDayNumber.setText(adapterDelegateHolder.getItem().weekDayNumberText.buildText(ViewExtensionsKt.getContext(dayItemBinding)));
        dayItemBinding.monthName.setText(adapterDelegateHolder.getItem().monthNameText.buildText(ViewExtensionsKt.getContext(dayItemBinding)));
        return kotlin.Unit.INSTANCE;
    }
}
