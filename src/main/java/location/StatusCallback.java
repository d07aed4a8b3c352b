/*
 * Completes a Boolean task from the result status that the location service delivers.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.location.zzaa;

import locationimpl.ResultCallbackStub;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallback extends ResultCallbackStub {
    public final TaskCompletionSource<Boolean> taskSource;

    public StatusCallback(final TaskCompletionSource<Boolean> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(final zzaa result) throws RemoteException {
        final Status status = result.c;
        // There are three outcomes. A null status fails the task with an ApiException built from
        // status code 8, and status code 0 sets TRUE. Any other code fails the task with the
        // exception that ApiExceptionUtil builds from that status.
        if (status == null) {
            this.taskSource.setException(new ApiException(new Status(8, "Got null status from location service")));
        } else if (status.getStatusCode() == 0) {
            this.taskSource.task.setResult(Boolean.TRUE);
        } else {
            this.taskSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    @Override
    public final void onComplete() {
    }
}
