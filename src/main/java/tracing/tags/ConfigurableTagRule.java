/*
 * Tag rule that writes any tag value, converted with String.valueOf, into the span's service name
 * and returns the keepProcessing flag it was built with.
 */
package tracing.tags;

import com.datadog.opentracing.DDSpanContext;

public class ConfigurableTagRule extends SpanTagRule{

    public final boolean keepProcessing;

    public ConfigurableTagRule(){
        // The default rule watches the service.name tag and returns false.
        this("service.name", false);
    }

    public ConfigurableTagRule(String tag, boolean keepProcessing){
        this.keepProcessing = keepProcessing;
        this.tagKey = tag;
    }

    @Override
    public boolean applyTag(DDSpanContext span, String tagKey, Object tagValue){
        span.setServiceName(String.valueOf(tagValue));

        return keepProcessing;
    }
}
