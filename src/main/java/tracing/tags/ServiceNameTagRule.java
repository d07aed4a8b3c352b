/*
 * Deprecated rule for the database-type tag. The base class first stores the value under
 * service.name. Then, for any value other than couchbase and elasticsearch, the operation name
 * becomes the value plus ".query". The rule always returns true.
 */
package tracing.tags;

import com.datadog.opentracing.DDSpanContext;
import io.opentracing.tag.Tags;

@Deprecated
public class ServiceNameTagRule extends SpanTagRule{

    public ServiceNameTagRule(){
        this.tagKey = Tags.DB_TYPE.getKey();
        this.overrideKey = "service.name";
    }

    @Override
    public boolean applyTag(DDSpanContext span, String tagKey, Object tagValue){
        super.applyTag(span, tagKey, tagValue);
        if(!"couchbase".equals(tagValue) && !"elasticsearch".equals(tagValue)){
            if("mongo".equals(tagValue) || "cassandra".equals(tagValue)){
            }else if("memcached".equals(tagValue)){
            }
            // For example, mongo gives mongo.query, and a null value gives null.query through
            // string concatenation.
            span.setOperationName(tagValue + ".query");
        }

        return true;
    }
}
