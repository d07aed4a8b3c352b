package metrics;

/**
 * The measurement flags that the suppliers of this package read.
 */
public final class MeasurementKeys {
    public static final MeasurementKey DEFAULT = new MeasurementKey("default");

    private MeasurementKeys() {
    }
}
