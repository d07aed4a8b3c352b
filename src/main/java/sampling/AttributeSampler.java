/*
 * Drops a span when any tag named in patterns has a value whose string form fully matches that
 * tag's regex; otherwise sampleFallback decides.
 */
package sampling;

import app.tracing.SamplingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

@Deprecated
public abstract class AttributeSampler implements Sampler {
    public Map<String, Pattern> patterns = new HashMap<String, Pattern>();

    @Override
    public boolean shouldSample(SamplingContext ctx) {
        for (Map.Entry<String, Pattern> entry : patterns.entrySet()) {
            Object value = ctx.getTags().get(entry.getKey());
            // matches() needs the whole string, so pattern "health" does not reject value
            // "healthcheck"; absent or null tags never reject.
            if (value != null && entry.getValue().matcher(String.valueOf(value)).matches()) {
                return false;
            }
        }
        return sampleFallback(ctx);
    }

    public abstract boolean sampleFallback(SamplingContext ctx);
}
