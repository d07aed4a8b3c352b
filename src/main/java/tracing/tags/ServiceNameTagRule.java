package tracing.tags;

@Deprecated
public class ServiceNameTagRule extends SpanTagRule{

    public ServiceNameTagRule(){
        this.tagKey = yw.f_2.e.a;
        this.overrideKey = "service.name";
    }

    @Override
    public boolean applyTag(hd.b_2 span, String tagKey, Object tagValue){
        super.applyTag(span, tagKey, tagValue);
        // For "couchbase" and "elasticsearch" the span's j field is left alone; any other value,
        // e.g. "mongo", sets it to "mongo.query".
        if(!"couchbase".equals(tagValue) && !"elasticsearch".equals(tagValue)){
            if("mongo".equals(tagValue) || "cassandra".equals(tagValue)){
            }else if("memcached".equals(tagValue)){
            }
            span.j = tagValue + ".query";
        }

        return true;
    }
}
