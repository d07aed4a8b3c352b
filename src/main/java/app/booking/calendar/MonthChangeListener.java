/*
 * Receives the month the calendar has scrolled to and emits a SelectMonth action built from its
 * YearMonth on the screen's event relay. It returns Unit, as a Kotlin function value with no
 * result must; a non-CalendarMonth argument fails the cast before the null check.
 */
package app.booking.calendar;

import com.kizitonwose.calendarview.model.CalendarMonth;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MonthChangeListener implements Function1 {
    public final TimePickerScreen screen;

    public MonthChangeListener(TimePickerScreen screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object obj) {
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        Intrinsics.checkNotNullParameter(calendarMonth, "month");
        this.screen.events.accept(new CalendarView2.CalendarAction.SelectMonth(calendarMonth.getYearMonth()));
        return Unit.INSTANCE;
    }
}
