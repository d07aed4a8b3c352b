/*
 * Forwards every Android activity lifecycle callback to the measurement client. Each callback
 * wraps the activity (and bundle, where given) in a task and hands it to the client's executor, so
 * most callbacks return without waiting for the work. Save-instance-state is the exception: it
 * blocks on a receiver for a bundle and merges that bundle into the outgoing state. Tasks get this
 * dispatcher and reach the client and its service through it.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.Executor;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared with the tasks built here, which read the client and its service through this field
     * rather than holding their own copy.
     */
    public final MeasurementClient client;

    public ActivityLifecycleDispatcher(MeasurementClient client) {
        this.client = client;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        MeasurementClient client = this.client;
        Executor executor = client.executor;
        // The activity and bundle are captured now, at callback time, because the task runs later
        // on the executor's thread.
        ActivityCreatedTask createdTask = new ActivityCreatedTask(this, bundle, activity);
        executor.execute(createdTask);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        MeasurementClient client = this.client;
        Executor executor = client.executor;
        ActivityDestroyedTask destroyedTask = new ActivityDestroyedTask(this, activity);
        executor.execute(destroyedTask);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        MeasurementClient client = this.client;
        Executor executor = client.executor;
        ActivityPausedTask pausedTask = new ActivityPausedTask(this, activity);
        executor.execute(pausedTask);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        MeasurementClient client = this.client;
        Executor executor = client.executor;
        ActivityResumedTask resumedTask = new ActivityResumedTask(this, activity);
        executor.execute(resumedTask);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // A fresh receiver per call, so a late result from an earlier save cannot fill this call's
        // state.
        BundleReceiver receiver = new BundleReceiver();
        MeasurementClient client = this.client;
        Executor executor = client.executor;
        SaveActivityStateTask saveTask = new SaveActivityStateTask(this, activity, receiver);
        executor.execute(saveTask);
        // Unlike the other callbacks, this one blocks the calling thread, for at most the bound of
        // 50 passed to awaitResult, because the bundle must be written before the callback
        // returns.
        Bundle savedState = receiver.awaitResult(50L);
        // On a null result the outgoing bundle is left as it was; otherwise its keys are merged
        // in, overwriting any the activity already stored under the same names.
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        MeasurementClient client = this.client;
        Executor executor = client.executor;
        ActivityStartedTask startedTask = new ActivityStartedTask(this, activity);
        executor.execute(startedTask);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        MeasurementClient client = this.client;
        Executor executor = client.executor;
        ActivityStoppedTask stoppedTask = new ActivityStoppedTask(this, activity);
        executor.execute(stoppedTask);
    }
}
