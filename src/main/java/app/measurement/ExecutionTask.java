/*
 * A task run through BaseExecutionTask that asks the client's bound service for the maximum user
 * properties of one package. The answer goes to a ResultCallback, not to a return value.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ExecutionTask extends BaseExecutionTask {

    public final MeasurementClient client;
    public final ResultCallback callback;
    public final String packageName;

    public ExecutionTask(MeasurementClient client, String packageName, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.packageName = packageName;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws if the client has no service yet; the result arrives later through
        // callback.
        Preconditions.checkNotNull(client.service).getMaxUserProperties(packageName, callback);
    }

    @Override
    public final void onFailure() {
        // Failure reports null to the same callback, so it is reached on both the success and the
        // failure path.
        callback.onResult(null);
    }

}
