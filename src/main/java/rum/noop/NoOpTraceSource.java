package rum.noop;

import tracing.Trace;
import tracing.TraceProvider;

/**
 * Trace source that never has a current trace.
 */
public final class NoOpTraceSource implements TraceProvider {
    @Override
    public Trace currentTrace() {
        return null;
    }
}
