package tracing.tags;

import com.datadog.opentracing.DDSpanContext;

public abstract class SpanTagRule{

    public String tagKey;

    public String overrideKey;

    /**
     * Adds the tag value to a given span.
     *
     * @param span span to enhance
     * @param tagKey the key of the tag parameter
     * @param tagValue the value of the tag parameter
     */
    public boolean applyTag(DDSpanContext span, String tagKey, Object tagValue){
        // Uses overrideKey when set, else the caller's key; a null value becomes the text "null".
        span.setTag(overrideKey!= null ? overrideKey : tagKey, String.valueOf(tagValue));
        return false;
    }
}
