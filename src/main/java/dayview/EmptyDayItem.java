package dayview;

import calendar.DayItem;

/**
 * The item of a day cell that shows nothing.
 */
public final class EmptyDayItem implements DayItem {
    public static final EmptyDayItem INSTANCE = new EmptyDayItem();

    private EmptyDayItem() {
    }
}
