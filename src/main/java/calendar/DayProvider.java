/*
 * Converts a calendar library day into the DayItem that CalendarAdapter uses to choose a delegate.
 */
package calendar;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayProvider {
    DayItem toDate(CalendarDay calendarItem);
}
