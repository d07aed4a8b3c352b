package sampling;

import app.tracing.SamplingContext;

/**
 * Decides per span context whether to sample.
 */
public interface Sampler {
    /**
     * Should return the decision for whether the span should be sampled.
     *
     * @param context the current context
     * @return true if we should sample, false otherwise
     */
    boolean shouldSample(SamplingContext context);
}
