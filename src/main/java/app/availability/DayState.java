/*
 * The three states a calendar day can have: a workday, a day off, or outside the booking range.
 */
package app.availability;

public enum DayState {
    Workday,
    DayOff,
    OutsideBookRange
}
