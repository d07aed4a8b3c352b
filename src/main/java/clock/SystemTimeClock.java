/*
 * Clock backed by the system wall time, in milliseconds since the epoch.
 */
package clock;

public final class SystemTimeClock implements Clock {
    @Override
    public long now() {
        return java.lang.System.currentTimeMillis();
    }
}
