/*
 * Derives a service name from the servlet context path, but only while the span's service name is
 * still unnamed-java-app or empty. The root path "/" never changes it, and the rule always returns
 * true.
 */
package tracing.tags;

import com.datadog.opentracing.DDSpanContext;

public class ServletContextTagRule extends SpanTagRule{


    public ServletContextTagRule(){
        this.tagKey = "servlet.context";
    }

    @Override
    public boolean applyTag(DDSpanContext span, String tagKey, Object tagValue){
        String contextPath = String.valueOf(tagValue).trim();
        if(!contextPath.equals("/") && (span.getServiceName().equals("unnamed-java-app") || span.getServiceName().isEmpty())){
            // A leading slash is stripped, so "/shop" becomes "shop"; "shop" without a slash is
            // used as it is.
            if(contextPath.startsWith("/") && contextPath.length() > 1){
                contextPath = contextPath.substring(1);
            }

            // A blank value trims to an empty string and is skipped here.
            if(!contextPath.isEmpty()){
                span.setServiceName(contextPath);
            }
        }

        return true;
    }
}
