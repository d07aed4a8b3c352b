/*
 * Stateless singleton day item that DayItemFactory returns for the arrow date.
 */
package app.calendar.month;

import calendar.DayItem;
import calendar.RenderableDayItem;

public final class BlankDayItem implements DayItem, RenderableDayItem {
    public static final BlankDayItem INSTANCE = new BlankDayItem();
}
