/*
 * Turns a tap on a calendar day into a SelectDate action for that date, pushed onto the owning
 * ChooseTimeRib's events relay; a null date throws before anything is sent.
 */
package app.booking.calendar;

import app.calendar.DayViewHolder;
import com.jakewharton.rxrelay2.PublishRelay;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectListener
implements DayViewHolder.OnDateClickListener {
    public final ChooseTimeRib rib;

    public DateSelectListener(ChooseTimeRib chooseTimeRib) {
        this.rib = chooseTimeRib;
    }

    @Override
    public void onDateClicked(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "date");
        PublishRelay<CalendarView2.CalendarAction> eventRelay = this.rib.events;
        CalendarView2.CalendarAction.SelectDate selectDate = new CalendarView2.CalendarAction.SelectDate(localDate);
        eventRelay.accept(selectDate);
    }
}
