package tracing;

/**
 * Supplies the trace that is current for the calling code, or null when there is none.
 */
public interface TraceProvider {
    Trace currentTrace();
}
