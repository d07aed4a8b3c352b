/*
 * Implements the listener without recording anything. Each method at most rejects some null
 * parameters, and every other parameter, null or not, is accepted and dropped. logApi and
 * logActivity delegate to logRequest and logScreen, so they share those checks and nothing more.
 */
package rum;

import analytics.Level;
import analytics.Metric;
import analytics.Trace;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceArgs;

import rumevents.RumEvent;

import java.util.Map;

public final class ValidatingRumEventListener implements RumEventListener {
    /**
     * Throws if key or attributes is null; otherwise does nothing.
     */
    public void logView(Object key, Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    public void logEvent(String key, String method, String url, Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    /**
     * Accepts any input, nulls included.
     */
    public void logException(String message, Level level, Throwable throwable, Map<String, ? extends Object> attributes) {
    }

    /**
     * message, statusCode and level may be null; key, throwable and attributes may not.
     */
    public void logError(String key, Integer statusCode, String message, Level level, Throwable throwable, Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    /**
     * Only key is checked, so attributes may be null here, unlike in logError.
     */
    public void logRequest(String key, Integer statusCode, Long tookMs, Metric metric, Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    /**
     * Inherits logRequest's checks, so only key must be non-null.
     */
    public void logApi(String key, Integer statusCode, Long tookMs, Metric metric, Map<String, ? extends Object> attributes) {
        logRequest(key, statusCode, tookMs, metric, attributes);
    }

    /**
     * tag may be null; name and attributes may not.
     */
    public void logScreen(Object tag, String name, Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    public void logActivity(Object tag, String name, Map<String, ? extends Object> attributes) {
        logScreen(tag, name, attributes);
    }

    /**
     * Only name is checked; screen and attributes may be null.
     */
    public void logStart(Trace screen, String name, Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    public void logStop(Trace screen, String name, Map<String, ? extends Object> attributes) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    /**
     * Accepts any input, nulls included.
     */
    public void logFinish(Trace screen, String message, Map<String, ? extends Object> attributes) {
    }

    /**
     * Performs no checks.
     */
    public void addResource(Object tag, long durationNs, RumEvent.Details resourceArgs) {

    }

    /**
     * level and throwable may be null.
     */
    public void addError(String message, Level level, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public void addThrowable(String message, Throwable throwable) {

    }

    /**
     * Only target is checked; durationNs is not range-checked.
     */
    public void addLongTask(long durationNs, String target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }

    public void startAction(String key, ResourceArgs resourceArgs) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    public void stopAction(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    /**
     * Unlike updateViewType, viewId is not checked here.
     */
    public void stopView(String viewId) {

    }

    public void updateViewType(String viewId, RumEventType type) {
        Intrinsics.checkNotNullParameter(viewId, "viewId");
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
