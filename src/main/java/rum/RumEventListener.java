/*
 * Extends the event logger with calls for resources, throwables, long tasks, errors, actions and
 * views, plus changing a view's event type.
 */
package rum;

import analytics.EventLogger;
import analytics.Level;

import resources.ResourceArgs;

import rumevents.RumEvent;

public interface RumEventListener extends EventLogger {

    void addResource(Object tag, long durationNs, RumEvent.Details resourceArgs);

    void addThrowable(String tag, Throwable throwable);

    void addLongTask(long durationNs, String target);

    void addError(String message, Level level, Throwable throwable);

    void startAction(String key, ResourceArgs resourceArgs);

    void stopAction(String key);

    void stopView(String viewId);

    /**
     * Reassigns the event type recorded for the view with this id.
     */
    void updateViewType(String viewId, RumEventType type);

}
