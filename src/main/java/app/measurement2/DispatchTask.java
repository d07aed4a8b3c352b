/*
 * Runs one of three actions chosen by kind, each on its own target. Kind 0 turns a Bundle into a
 * conditional user property and sends it through the service client. Kind 1 sets measurement
 * enabled. Any other kind sends an app launch to the bound service. Except for the precondition
 * checks, failures are logged or dropped rather than thrown.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

public final class DispatchTask implements Runnable {

    public final int kind;

    public final Object target;

    /**
     * The caller must pair kind with a matching target and arg, because run casts both without
     * checking. Kind 0 needs a MeasurementFrontend and a Bundle, kind 1 a MeasurementFrontend and
     * a Boolean, and any other kind a ServiceClient and a zzq.
     */
    public DispatchTask(Component component, Object arg, int t) {
        this.kind = t;
        this.target = component;
        this.arg = arg;
    }

    public final Object arg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementFrontend frontend = (MeasurementFrontend) this.target;
                Bundle bundle = (Bundle) this.arg;
                frontend.checkOnWorkerThread();
                frontend.checkInitialized();
                // The bundle must hold a non-empty name and origin and a non-null value, or these
                // checks throw.
                Preconditions.checkNotNull(bundle);
                String string = bundle.getString("name");
                String string2 = bundle.getString("origin");
                Preconditions.checkNotEmpty(string);
                Preconditions.checkNotEmpty(string2);
                Preconditions.checkNotNull(bundle.get("value"));
                // When measurement is disabled, the property is only logged as skipped and is not
                // sent.
                if (!((MeasurementApp) frontend.app).isEnabled()) {
                    ((MeasurementApp) frontend.app).getLogger().infoLog.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                zzlc property = new zzlc(string, bundle.getLong("triggered_timestamp"), bundle.get("value"), string2);
                zzaw triggeredEvent;
                zzaw timedOutEvent;
                zzaw expiredEvent;
                // All three events must build. If any one throws IllegalArgumentException, the
                // whole property is dropped without a log.
                try {
                    triggeredEvent = ((MeasurementApp) frontend.app).getUtils().createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), string2, 0, true, true);
                    timedOutEvent = ((MeasurementApp) frontend.app).getUtils().createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), string2, 0, true, true);
                    expiredEvent = ((MeasurementApp) frontend.app).getUtils().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), string2, 0, true, true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                // The property is created with false in place of an active flag. Its three events
                // and their timeouts come from the same bundle, and any missing long key reads as
                // 0.
                zzac conditionalProperty = new zzac(bundle.getString("app_id"), string2, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                ((MeasurementApp) frontend.app).getServiceClient().sendConditionalProperty(conditionalProperty);
                return;
            case 1:
                ((MeasurementFrontend) this.target).setMeasurementEnabled((Boolean) this.arg, true);
                return;
            default:
                ServiceClient client = (ServiceClient) this.target;
                RootEvents rootEvents = client.service;
                // With no bound service, the launch is discarded with an error log instead of
                // being queued.
                if (rootEvents == null) {
                    ((MeasurementApp) client.app).getLogger().errorLog.log("Discarding data. Failed to send app launch");
                    return;
                }
                try {
                    Preconditions.checkNotNull((zzq) this.arg);
                    // The launch goes first. Then the local event store is cleared, dispatch is
                    // called with no property, and the timeout is rescheduled.
                    rootEvents.startApp((zzq) this.arg);
                    ((MeasurementApp) ((ServiceClient) this.target).app).getLocalEventStore().clear();
                    ((ServiceClient) this.target).dispatch(rootEvents, null, (zzq) this.arg);
                    ((ServiceClient) this.target).scheduleTimeout();
                    return;
                } catch (RemoteException e) {
                    ((MeasurementApp) ((ServiceClient) this.target).app).getLogger().errorLog.logValue("Failed to send app launch to the service", e);
                    return;
                }
        }
    }
}
