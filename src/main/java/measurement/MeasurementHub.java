package measurement;

/**
 * A measurement flag holder: its flag keeps its default value, as no flag service is reached.
 */
public final class MeasurementHub {
    public static final MeasurementHub supplier = new MeasurementHub();

    private final Flags flags = new Flags();

    public static final class Flags {
        public Object value() {
            return Boolean.FALSE;
        }
    }

    public Flags get() {
        return flags;
    }
}
