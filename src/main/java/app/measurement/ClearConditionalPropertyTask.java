/*
 * Task that asks the bound measurement service to clear a conditional user property, given a name,
 * an origin and a parameter bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ClearConditionalPropertyTask extends MeasurementTask {
    public final String name;
    public final String origin;
    public final Bundle parameters;
    public final MeasurementClient client;

    public ClearConditionalPropertyTask(MeasurementClient client, String name, String origin, Bundle parameters) {
        super(client, true);
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.parameters = parameters;
    }

    @Override // app.measurement.MeasurementTask
    public final void perform() throws RemoteException {
        // checkNotNull throws NullPointerException when the client has no service yet, so the call
        // never reaches the service in that state.
        MeasurementService service = Preconditions.checkNotNull(this.client.service);
        String name = this.name;
        String origin = this.origin;
        Bundle parameters = this.parameters;
        service.clearConditionalUserProperty(name, origin, parameters);
    }
}
