/*
 * Sets up a selectable card row once, when its holder is created. The border's default stroke
 * colour is resolved from the gray stroke colour against the holder's context. The container is
 * marked selected and given a click listener built from onSlotClick, the holder and mode 1.
 * TimesSlotContentBinder is then registered to fill the row on every bind.
 */
package app.booking.choosetime2;

import android.widget.LinearLayout;

import app.booking.chooselocation2.DelegateItemClickListener;
import java.time.LocalDate;
import ui.bindings2.SelectableCardBinding;

public final class TimesSlotSectionBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit> onSlotClick;

    public TimesSlotSectionBinder(kotlin.jvm.functions.Function1<? super LocalDate, kotlin.Unit> onSlotClick) {
        super(1);
        this.onSlotClick = (kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit>) onSlotClick;
    }

    @Override
    public Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, SelectableCardBinding> adapterDelegateHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");

        (adapterDelegateHolder.getBinding()).cardBorderLayout.setStrokeDefaultColor(GrayStrokeColors.grayStrokeColor.resolve(adapterDelegateHolder.getContext()));
        LinearLayout linearLayout = (adapterDelegateHolder.getBinding()).container;
        // The container is set selected for every row of this type, so its selected-state styling
        // always applies.
        linearLayout.setSelected(true);
        linearLayout.setOnClickListener(new DelegateItemClickListener(this.onSlotClick, adapterDelegateHolder, 1));

        adapterDelegateHolder.bind(new TimesSlotContentBinder(adapterDelegateHolder));
        return kotlin.Unit.INSTANCE;
    }
}
