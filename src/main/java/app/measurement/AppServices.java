package app.measurement;

/**
 * A measurement flag holder: its flag keeps its default value, as no flag service is reached.
 */
public final class AppServices {
    public static final AppServices instance = new AppServices();

    private final Flags flags = new Flags();

    public static final class Flags {
        public Object build() {
            return Boolean.FALSE;
        }
    }

    public Flags componentBuilder() {
        return flags;
    }
}
