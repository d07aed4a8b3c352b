package app.booking.choosetime2;

import android.widget.LinearLayout;

import app.booking.chooselocation2.DelegateItemClickListener;
import java.time.LocalDate;
import ui.bindings2.SelectableCardBinding;

/**
 * Sets up the unavailable-day card once per holder: gray stroke, always-selected container, click
 * listener, then the content bind step.
 */
public final class TimesSlotSectionBinder extends ty.k_2 implements sy.l_2 {
    public final sy.l_2<LocalDate, hy.r_2> onSlotClick;

    public TimesSlotSectionBinder(sy.l_2<? super LocalDate, hy.r_2> onSlotClick) {
        super(1);
        this.onSlotClick = (sy.l_2<LocalDate, hy.r_2>) onSlotClick;
    }

    @Override
    public Object invoke(Object obj) {
        bv.a_2<BookingTimesUnavailableDayItem, SelectableCardBinding> adapterDelegateHolder = (bv.a_2) obj;
        ty.i_2.e(adapterDelegateHolder, "$this$adapterDelegateViewBinding");

        (adapterDelegateHolder.a).borderLayout.setStrokeDefaultColor(GrayStrokeColors.grayStrokeColor.resolve(adapterDelegateHolder.c));
        LinearLayout linearLayout = (adapterDelegateHolder.a).container;
        // Always selected, so the card keeps its selected look no matter what it holds.
        linearLayout.setSelected(true);
        linearLayout.setOnClickListener(new DelegateItemClickListener(this.onSlotClick, adapterDelegateHolder, 1));

        adapterDelegateHolder.a(new TimesSlotContentBinder(adapterDelegateHolder));
        return hy.r_2.a;
    }
}
