/*
 * When the manual.drop tag is Boolean true, or a string that parses as true ignoring case, this
 * rule sets the span's sampling priority to -1. Any other value leaves the priority unchanged, and
 * the rule always returns false.
 */
package tracing.tags;

import com.datadog.opentracing.DDSpanContext;

public class DropTagRule extends SpanTagRule{

    public DropTagRule(){
        this.tagKey = "manual.drop";
    }

    @Override
    public boolean applyTag(DDSpanContext span, String tagKey, Object tagValue){
        if(tagValue instanceof Boolean && (Boolean)tagValue){
            span.setSamplingPriority(-1);
        }else if(tagValue instanceof String && Boolean.parseBoolean((String)tagValue)){
            span.setSamplingPriority(-1);
        }

        return false;
    }
}
