/*
 * Lower and upper cost bounds in cents; the constructor takes min first.
 */
package app.services2;

public final class CostRange {

    public final long max;
    public final long min;

    public CostRange(long min, long max) {
        this.min = min;
        this.max = max;
    }
}
