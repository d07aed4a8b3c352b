/*
 * Rule for the peer.service tag that sets the span's service name to the tag value as a string and
 * returns false.
 */
package tracing.tags;

import com.datadog.opentracing.DDSpanContext;
import io.opentracing.tag.Tags;

public class ValueTagRule extends SpanTagRule{


    public ValueTagRule(){
        this.tagKey = Tags.PEER_SERVICE.getKey();
    }

    @Override
    public boolean applyTag(DDSpanContext span, String tagKey, Object tagValue){
        span.setServiceName(String.valueOf(tagValue));
        return false;
    }
}
