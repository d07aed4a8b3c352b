/*
 * Task that asks the bound measurement service for conditional user properties matching an origin
 * and a prefix, with the answer going to a BundleReceiver.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class GetConditionalPropertiesTask extends MeasurementTask {
    public final String origin;
    public final String prefix;
    public final BundleReceiver receiver;
    public final MeasurementClient client;

    public GetConditionalPropertiesTask(MeasurementClient client, String origin, String prefix, BundleReceiver receiver) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.prefix = prefix;
        this.receiver = receiver;
    }

    @Override // app.measurement.MeasurementTask
    public final void onFailure() {
        // On failure the receiver is handed null, so whoever reads it sees null rather than no
        // delivery at all.
        this.receiver.deliverResult(null);
    }

    @Override // app.measurement.MeasurementTask
    public final void perform() throws RemoteException {
        // Throws NullPointerException when the client has no service yet.
        MeasurementService service = Preconditions.checkNotNull(this.client.service);
        String origin = this.origin;
        String prefix = this.prefix;
        BundleReceiver receiver = this.receiver;
        service.getConditionalUserProperties(origin, prefix, receiver);
    }
}
