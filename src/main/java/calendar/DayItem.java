package calendar;

/**
 * The data of one calendar day cell, as a DayProvider makes it and the item delegates bind it.
 */
public interface DayItem {
}
