package rumevents;

/**
 * Events recorded by the RUM listeners.
 */
public final class RumEvent {
    /**
     * Timing details of a loaded resource; listeners pass them on without reading them.
     */
    public static final class Details {
    }
}
