package sampling;

import app.tracing.SamplingContext;

/**
 * Receives the sampling context of a span.
 */
public interface SpanListener {
    /**
     * @param context the sampling context
     */
    void onSpanStart(SamplingContext context);
}
