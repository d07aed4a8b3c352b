package timepicker;

import app.booking.calendar.CalendarView2;

/**
 * The time picker's contract under the name its click listeners use; its action types are those
 * of CalendarView2.
 */
public interface TimePickerContract extends CalendarView2 {
}
