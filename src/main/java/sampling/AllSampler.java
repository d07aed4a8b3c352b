/*
 * Attribute sampler whose fallback always samples, so the only spans dropped are those matching an
 * exclusion pattern.
 */
package sampling;

import app.tracing.SamplingContext;

public class AllSampler extends AttributeSampler {
    @Override
    public String toString() {
        return "AllSampler { sample=true }";
    }

    @Override
    public boolean sampleFallback(SamplingContext ctx) {
        return true;
    }
}
