package items;

import calendar.DayItem;

/**
 * A calendar day item that stands for a selectable date; a click on it reports that date.
 */
public interface DateItem extends DayItem {
}
