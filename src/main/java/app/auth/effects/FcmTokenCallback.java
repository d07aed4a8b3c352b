/*
 * Handles completion of a token fetch task. On failure it logs a warning with the task's
 * exception. On success it passes the token string to the callback and then logs the token at
 * debug level.
 */
package app.auth.effects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class FcmTokenCallback implements OnCompleteListener<String> {
    public final Function1 successCallback;

    @Override
    public final void onComplete(Task<String> task) {
        Function1 successCallback = this.successCallback;
        // The callback runs only on success; a failed task is logged and nothing else happens.
        if (!task.isSuccessful()) {
            timber.log.Timber.Forest.w(task.getException(), "Fetching FCM registration token failed");
        } else {
            String tokenFromTask = task.getResult();
            String token = tokenFromTask;
            successCallback.invoke(token);
            timber.log.Timber.Forest.d("Got the token: %s", tokenFromTask);
        }
    }

    public FcmTokenCallback(Function1 successCallback) {
        this.successCallback = successCallback;
    }
}
