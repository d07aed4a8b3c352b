/*
 * Three refresh periods held in intervalMs: one, five and ten seconds.
 */
package app.state;

public enum RefreshInterval {
    FREQUENT(1000L),
    AVERAGE(5000L),
    RARE(10000L);
    
    public final long intervalMs;

    private RefreshInterval(long j) {
        this.intervalMs = j;
    }
}
