package rum.noop;

/**
 * Receiver of recorded events.
 */
public interface Sink {
}
