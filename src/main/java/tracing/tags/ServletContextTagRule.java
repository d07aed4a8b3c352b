package tracing.tags;

public class ServletContextTagRule extends SpanTagRule{


    public ServletContextTagRule(){
        this.tagKey = "servlet.context";
    }

    @Override
    public boolean applyTag(hd.b_2 span, String tagKey, Object tagValue){
        String contextPath = String.valueOf(tagValue).trim();
        // Skips the root "/" and spans whose h is already set to something other than
        // "unnamed-java-app".
        if(!contextPath.equals("/") && (span.h.equals("unnamed-java-app") || span.h.isEmpty())){
            // For example, " /shop " becomes "shop".
            if(contextPath.startsWith("/") && contextPath.length() > 1){
                contextPath = contextPath.substring(1);
            }

            if(!contextPath.isEmpty()){
                span.i(contextPath);
            }
        }

        return true;
    }
}
