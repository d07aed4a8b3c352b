/*
 * Builds a service request on the helper's thread and hands a GetUserPropertiesTask, carrying the
 * shared result holder and both strings, to the service thread.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

/** Helper task for querying user properties. */
public final class UserPropertiesLoader implements Runnable {
    public final MeasurementHost host;
    public final AtomicReference resultHolder;
    public final String packageName;
    public final String eventName;

    public UserPropertiesLoader(
            MeasurementHost host, AtomicReference resultHolder, String packageName, String eventName) {
        this.host = host;
        this.resultHolder = resultHolder;
        this.packageName = packageName;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        ServiceHelper helper = ((MeasurementApp) host.app).serviceHelper();
        AtomicReference resultHolder = this.resultHolder;
        String packageName = this.packageName;
        String eventName = this.eventName;
        // Both asserts must pass before buildRequest(false) is called, so this runnable must run
        // after initialization and on the thread the helper expects.
        helper.assertInitialized();
        helper.assertOnThread();
        zzq request = helper.buildRequest(false);
        helper.runOnServiceThread(
                new GetUserPropertiesTask(helper, resultHolder, packageName, eventName, request));
    }
}
