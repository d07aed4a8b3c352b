package app.tracing;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;

/**
 * A span as the samplers see it: its tags and the context that carries its trace id.
 */
public class SamplingContext {
    public final SpanContext spanContext;
    public final Map<String, Object> tags;

    public SamplingContext(SpanContext spanContext, Map<String, Object> tags) {
        this.spanContext = spanContext;
        this.tags = tags;
    }

    public Map<String, Object> getTags() {
        return Collections.unmodifiableMap(tags);
    }

    public static final class SpanContext {
        public final BigInteger traceId;

        public SpanContext(BigInteger traceId) {
            this.traceId = traceId;
        }
    }
}
