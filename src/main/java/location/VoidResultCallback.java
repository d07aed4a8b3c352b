/*
 * Completes a Void task from a result status: setResultOrApiException sets a null result on
 * success and an ApiException otherwise. onComplete is empty here, and subclasses such as
 * UnregisterResultCallback override it.
 */
package location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzaa;

import locationimpl.ResultCallbackStub;

import com.google.android.gms.tasks.TaskCompletionSource;

public class VoidResultCallback extends ResultCallbackStub {
    public final TaskCompletionSource<Void> taskSource;

    public VoidResultCallback(TaskCompletionSource<Void> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public final void onResult(zzaa result) {
        TaskUtil.setResultOrApiException(result.c, this.taskSource);
    }
}
