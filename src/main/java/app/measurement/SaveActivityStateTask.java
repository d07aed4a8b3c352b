/*
 * Task that the dispatcher runs on the client's executor when an activity saves its state. It
 * passes the wrapped activity, the receiver the dispatcher is waiting on, and the timestamp it
 * inherits from MeasurementTask to the service.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SaveActivityStateTask extends MeasurementTask {
    public final BundleReceiver receiver;
    public final Activity activity;
    public final ActivityLifecycleDispatcher dispatcher;

    public SaveActivityStateTask(ActivityLifecycleDispatcher dispatcher, Activity activity, BundleReceiver receiver) {
        super(dispatcher.client, true);
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override // app.measurement.MeasurementTask
    public final void perform() throws RemoteException {
        // The service is reached through the dispatcher's client; checkNotNull throws
        // NullPointerException when none is set.
        MeasurementService service = Preconditions.checkNotNull(this.dispatcher.client.service);
        Activity activity = this.activity;
        ObjectWrapper wrappedActivity = new ObjectWrapper<>(activity);
        BundleReceiver receiver = this.receiver;
        // Inherited from MeasurementTask; this class never sets it.
        long timestamp = this.timestamp;
        service.onActivitySaveInstanceState(wrappedActivity, receiver, timestamp);
    }
}
