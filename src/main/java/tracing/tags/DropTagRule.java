package tracing.tags;

public class DropTagRule extends SpanTagRule{

    public DropTagRule(){
        this.tagKey = "manual.drop";
    }

    @Override
    public boolean applyTag(hd.b_2 span, String tagKey, Object tagValue){
        // Only Boolean true or a case-insensitive "true" string calls h(-1); anything else does
        // nothing.
        if(tagValue instanceof Boolean && (Boolean)tagValue){
            span.h(-1);
        }else if(tagValue instanceof String && Boolean.parseBoolean((String)tagValue)){
            span.h(-1);
        }

        return false;
    }
}
