/*
 * Gives the calendar's day binder read access to the screen's lastState, which stays null until
 * the first accept call.
 */
package app.booking.calendar;

import app.calendar.CalendarViewModelProvider;

public final class TimePickerStateProvider implements CalendarViewModelProvider {
    public final TimePickerScreen screen;

    public TimePickerStateProvider(TimePickerScreen screen) {
        this.screen = screen;
    }

    @Override
    public CalendarView2.ViewModel getCalendarState() {
        return this.screen.lastState;
    }
}
