/*
 * Completion listener for a remote config fetch that resumes the waiting coroutine with a Boolean.
 * On success it logs the result and resumes with the task's result. On failure it logs a warning
 * and resumes with false, so the caller sees no exception and cannot tell a failure from a
 * successful fetch that returned false.
 */
package remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

import timber.log.Timber;

public final class FetchCompleteCallback<TResult>
        implements OnCompleteListener {
    public final CancellableContinuation<Boolean> continuation;

    @Override
    public final void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            // The result is cast to Boolean and used only for the log line; the continuation is
            // resumed with the task result itself.
            Boolean result = (Boolean) task.getResult();

            RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getAll();
            Timber.Forest logger = Timber.Forest;
            logger.i("Config params updated: " + result);

            Continuation cont = this.continuation;
            cont.resumeWith(task.getResult());
        } else {
            Timber.Forest logger2 = Timber.Forest;
            logger2.w("Config params couldn't be updated");
            Continuation cont = this.continuation;
            // A failed fetch is resumed as a plain false value rather than as an exception.
            cont.resumeWith(false);
        }

    }

    public FetchCompleteCallback(CancellableContinuation<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }
}
