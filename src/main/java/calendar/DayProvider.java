package calendar;

import model.CalendarItem;

/**
 * Maps a calendar item to the value used for delegate selection and binding.
 */
public interface DayProvider {
    EventWrapperEffect toDate(CalendarItem calendarItem);
}
