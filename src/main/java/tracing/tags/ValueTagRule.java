package tracing.tags;

public class ValueTagRule extends SpanTagRule{


    public ValueTagRule(){
        this.tagKey = yw.f_2.d.a;
    }

    @Override
    public boolean applyTag(hd.b_2 span, String tagKey, Object tagValue){
        // Every value is passed as text; null becomes "null".
        span.i(String.valueOf(tagValue));
        return false;
    }
}
