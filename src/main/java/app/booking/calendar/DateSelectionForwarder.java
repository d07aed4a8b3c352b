/*
 * Turns a tap on a calendar day cell into a SelectDate action carrying that date, and pushes it
 * onto the screen's event relay so the screen's current subscribers receive it.
 */
package app.booking.calendar;

import java.time.LocalDate;
import app.calendar.DayViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionForwarder implements DayViewHolder.OnDateClickListener {
    public final TimePickerScreen screen;

    public DateSelectionForwarder(TimePickerScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDateClicked(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.screen.events.accept(new CalendarView2.CalendarAction.SelectDate(date));
    }
}
