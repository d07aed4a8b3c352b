package dayview;

import adapter.DelegateBuilder;
import calendar.DayItem;

/**
 * Day delegate of the booking calendar, set up through its init and bind blocks.
 */
public abstract class SquireDayDelegate<T extends DayItem> extends DelegateBuilder<T> {
}
