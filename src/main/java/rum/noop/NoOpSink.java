package rum.noop;

/**
 * Sink that does nothing.
 */
public final class NoOpSink implements Sink {}
