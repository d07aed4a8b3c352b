package calendar;

/**
 * A day item that the calendar adapter forwards clicks for.
 */
public interface RenderableDayItem {
}
