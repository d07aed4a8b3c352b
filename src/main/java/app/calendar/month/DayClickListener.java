/*
 * Adapts a day-click callback into a function that checks the widget's runningAnimator first. It
 * forwards the date and item to the wrapped callback only when that field is null, and it always
 * returns Unit.
 */
package app.calendar.month;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import calendar.DayItem;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayClickListener extends Lambda<Unit> implements Function2<LocalDate, DayItem, Unit> {
    public final BookingChooseTimeCalendarWidget widget;
    /**
     * The cast only narrows the wildcard type. It is invoked here only with a LocalDate and a
     * DayItem, which fit the original bounds.
     */
    public final Function2<LocalDate, DayItem, Unit> onDayClick;

    public DayClickListener(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget, Function2<? super LocalDate, ? super DayItem, Unit> function2) {
        super(2);
        this.widget = bookingChooseTimeCalendarWidget;
        this.onDayClick = (Function2<LocalDate, DayItem, Unit>) function2;
    }

    @Override
    public Unit invoke(LocalDate localDate, DayItem dayItem) {
        LocalDate localDate2 = localDate;
        DayItem dayItem2 = dayItem;
        Intrinsics.checkNotNullParameter(localDate2, "localDate");
        Intrinsics.checkNotNullParameter(dayItem2, "dayItem");
        // The widget field is read on each click, so an animator started after this listener was
        // built still blocks clicks.
        BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget = this.widget;
        // Clicks are ignored while an animation is running
        if (bookingChooseTimeCalendarWidget.runningAnimator == null) {
            this.onDayClick.invoke(localDate2, dayItem2);
        }
        return Unit.INSTANCE;
    }
}
