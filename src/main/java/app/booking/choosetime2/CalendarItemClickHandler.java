/*
 * Routes a tapped calendar day to one of two callbacks according to the type of the day item that
 * arrives with the date.
 */
package app.booking.choosetime2;

import calendar.DayItem;
import items.DateItem;
import app.calendar.month.BlankDayItem;
import app.calendar.month.MonthDayItem;
import app.calendar.month.WeekDayItem;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarItemClickHandler extends Lambda implements Function2 {
    public final Function0<Unit> $onWaitingListClicked;
    public final Function1<LocalDate, Unit> $onDateClicked;

    public CalendarItemClickHandler(Function0<Unit> $onWaitingListClicked, Function1<? super LocalDate, Unit> function1) {
        super(2);
        this.$onWaitingListClicked = $onWaitingListClicked;
        this.$onDateClicked = (Function1<LocalDate, Unit>) function1;
    }

    @Override
    public Object invoke(Object dateArg, Object itemArg) {
        LocalDate date = (LocalDate) dateArg;
        DayItem item = (DayItem) itemArg;
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(item, "item");
        // Checked first, so a BlankDayItem always takes the no-date callback even if it also
        // matches a later type, and the date argument is then ignored.
        if (item instanceof BlankDayItem) {
            this.$onWaitingListClicked.invoke();
        } else if (item instanceof DateItem) {
            this.$onDateClicked.invoke(date);
        } else if (item instanceof WeekDayItem) {
            this.$onDateClicked.invoke(date);
        } else if (item instanceof MonthDayItem) {
            this.$onDateClicked.invoke(date);
        }
        return Unit.INSTANCE;
    }
}
