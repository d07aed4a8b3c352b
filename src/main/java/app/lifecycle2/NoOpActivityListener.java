package app.lifecycle2;

import android.app.Activity;

/**
 * No-op implementation of {@link ActivityListener}.
 *
 * @param <T> The type of the activity.
 */
public final class NoOpActivityListener<T extends Activity> implements ActivityListener<T> {

    /**
     * Fits callers that require a listener but need no lifecycle callbacks.
     */
    @Override
    public void onActivityCreated(T component) {
        // NO-OP.
    }

    @Override
    public void onActivityDestroyed(T component) {
        // NO-OP.
    }
}
