/*
 * Stand-in for DDSpanContext of Datadog's tracer (the Datadog SDK is not served): a span's
 * service and operation names, sampling priority and tags, as the vendored tag rules set them.
 */
package com.datadog.opentracing;

import java.util.HashMap;
import java.util.Map;

public class DDSpanContext {
    public static final int PRIORITY_UNSET = Integer.MIN_VALUE;

    private final Map<String, Object> tags = new HashMap<>();
    private String serviceName;
    private String operationName;
    private int samplingPriority = PRIORITY_UNSET;

    public DDSpanContext(String serviceName, String operationName) {
        this.serviceName = serviceName;
        this.operationName = operationName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public int getSamplingPriority() {
        return samplingPriority;
    }

    /**
     * Unlike the tracer's context, this one never locks its priority or passes it to the root
     * span: every value but PRIORITY_UNSET is stored.
     */
    public boolean setSamplingPriority(int newPriority) {
        if (newPriority == PRIORITY_UNSET) {
            return false;
        }
        synchronized (this) {
            samplingPriority = newPriority;
        }
        return true;
    }

    public synchronized void setTag(String tag, Object value) {
        if (value == null || (value instanceof String && ((String) value).isEmpty())) {
            tags.remove(tag);
        } else {
            tags.put(tag, value);
        }
    }

    public synchronized Map<String, Object> getTags() {
        return new HashMap<>(tags);
    }
}
