package metrics;

/**
 * A measurement flag, named by its key.
 */
public final class MeasurementKey {
    public final String name;

    public MeasurementKey(String name) {
        this.name = name;
    }
}
