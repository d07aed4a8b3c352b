/*
 * Sends one user property, or null when clearFlag is set, to the bound measurement service through
 * the service client, then reschedules its timeout.
 */
package app.measurement2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

public final class UserPropertyTask implements Runnable {

    public final zzq appInfo;

    public final ServiceClient service;

    public final boolean clearFlag;

    public final zzlc property;

    public UserPropertyTask(ServiceClient client, zzq appInfo, boolean z, zzlc property) {
        this.service = client;
        this.appInfo = appInfo;
        this.clearFlag = z;
        this.property = property;
    }

    @Override
    public final void run() {
        ServiceClient client = this.service;
        RootEvents rootEvents = client.service;
        // With no bound service, the property is dropped with an error log and is not retried.
        if (rootEvents == null) {
            ((MeasurementApp) client.app).getLogger().errorLog.log("Discarding data. Failed to set user property");
            return;
        }
        Preconditions.checkNotNull(this.appInfo);
        // When clearFlag is true, null is sent in place of the property.
        zzlc sentProperty = this.clearFlag ? null : this.property;
        this.service.dispatch(rootEvents, sentProperty, this.appInfo);
        // The timeout is rescheduled only after a dispatch, never on the discard path.
        this.service.scheduleTimeout();
    }
}
