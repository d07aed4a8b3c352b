/*
 * When the manual.keep tag is Boolean true, or a string that parses as true ignoring case, this
 * rule sets the span's sampling priority to 2. Any other value leaves the priority alone, and the
 * rule always returns false.
 */
package tracing.tags;

import com.datadog.opentracing.DDSpanContext;

public class KeepTagRule extends SpanTagRule{

    public KeepTagRule(){
        this.tagKey = "manual.keep";
    }

    @Override
    public boolean applyTag(DDSpanContext span, String tagKey, Object tagValue){
        if(tagValue instanceof Boolean && (Boolean)tagValue){
            span.setSamplingPriority(2);
        }else if(tagValue instanceof String && Boolean.parseBoolean((String)tagValue)){
            span.setSamplingPriority(2);
        }

        return false;
    }
}
