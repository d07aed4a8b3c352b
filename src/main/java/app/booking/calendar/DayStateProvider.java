/*
 * Lets the day binder read the last model ChooseTimeRib rendered; it returns null before the first
 * one.
 */
package app.booking.calendar;

import app.calendar.CalendarViewModelProvider;

public final class DayStateProvider implements CalendarViewModelProvider {
    public final ChooseTimeRib rib;

    public DayStateProvider(ChooseTimeRib ribVar) {
        this.rib = ribVar;
    }

    @Override
    public CalendarView2.ViewModel getCalendarState() {
        return this.rib.previousState;
    }
}
