/*
 * Supplies the current time as a long, so callers can swap the time source.
 */
package clock;

public interface Clock {
    long now();
}
