/*
 * Performs one call on the connected service, chosen by action: 0 asks it to reset data for the
 * request, and any other value sends the measurement-enabled state. When there is no service
 * connection, each branch only logs an error and markDispatched is not called.
 */
package app.measurement2;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzq;

/**
 * Sends either a data reset (action 0) or the measurement-enabled state to the connected service.
 */
public final class ServiceActionRunnable implements Runnable {
    public final int action;
    public final ServiceHelper service;
    public final zzq request;

    public ServiceActionRunnable(ServiceHelper service, zzq request, int action) {
        this.action = action;
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
            {
                ServiceHelper helper = this.service;
                RootEvents rootEvents = helper.rootEvents;
                if (rootEvents == null) {
                    ((MeasurementApp) helper.app).logger().error.log("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        // checkNotNull throws before any remote call if the runnable was built
                        // with a null request, and that exception is not caught here.
                        Preconditions.checkNotNull(request);
                        rootEvents.resetData(request);
                    } catch (RemoteException e) {
                        ((MeasurementApp) service.app).logger().error.log("Failed to reset data on the service: remote exception", e);
                    }
                    // markDispatched follows the try, so after a reset it runs even when the
                    // remote call threw.
                    service.markDispatched();
                }
                break;
            }
            default:
            {
                ServiceHelper helper = this.service;
                RootEvents rootEvents = helper.rootEvents;
                if (rootEvents == null) {
                    ((MeasurementApp) helper.app).logger().error.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull(request);
                    rootEvents.setMeasurementEnabled(request);
                    // Here markDispatched sits inside the try, so it runs only if
                    // setMeasurementEnabled returned normally.
                    service.markDispatched();
                } catch (RemoteException e) {
                    ((MeasurementApp) service.app).logger().error.log("Failed to send measurementEnabled to the service", e);
                }
                break;
            }
        }
    }
}
