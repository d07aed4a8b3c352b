package app.lifecycle2;

import android.app.Activity;

/**
 * Listener for the creation and destruction of an {@link Activity}.
 *
 * @param <T> The type of the activity.
 */
public interface ActivityListener<T extends Activity> {

    /**
     * Receives the same typed activity instance that is later passed on destruction.
     */
    void onActivityCreated(T component);

    void onActivityDestroyed(T component);
}
