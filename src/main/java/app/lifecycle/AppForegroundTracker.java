/*
 * Counts started and resumed activities across the whole application and turns the edges of those
 * counts into four callbacks. The started count drives onFirstStart and onLastStop, the resumed
 * count drives onForeground and onBackground, and the two flags record which side was last
 * reported so each edge fires once. Both flags start true, so the first start and the first resume
 * both report. When one activity pauses before the next one resumes, the tracker reports
 * onBackground and then onForeground.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final ForegroundCallback callback;
    public final AtomicInteger resumedCount = new AtomicInteger(0);
    public final AtomicInteger startedCount = new AtomicInteger(0);
    public final AtomicBoolean inBackground = new AtomicBoolean(true); // start as background
    public final AtomicBoolean stopped = new AtomicBoolean(true); // start as background

    public AppForegroundTracker(ForegroundCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { /* no-op */ }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount.incrementAndGet() == 1 && stopped.getAndSet(false)) {
            callback.onFirstStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (resumedCount.incrementAndGet() == 1 && inBackground.getAndSet(false)) {
            callback.onForeground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedCount.decrementAndGet() == 0 && !inBackground.getAndSet(true)) {
            callback.onBackground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount.decrementAndGet() == 0) {
            // If the count reaches zero while inBackground is false, no onLastStop is sent and
            // stopped stays false, so the next start does not report onFirstStart.
            if (inBackground.get()) {
                callback.onLastStop();
                stopped.set(true);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { /* no-op */ }

    @Override
    public void onActivityDestroyed(Activity activity) { /* no-op */ }

    public interface ForegroundCallback {
        void onForeground();
        void onBackground();
        void onFirstStart();
        void onLastStop();
    }
}
