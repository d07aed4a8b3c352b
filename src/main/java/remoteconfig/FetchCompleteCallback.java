package remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.coroutines.Continuation;

import app.util3.l_2;

import logging.Logger2;

/**
 * Resumes the waiting fetch coroutine once fetchAndActivate completes.
 */
public final class FetchCompleteCallback<TResult>
        implements OnCompleteListener {
    public final l_2<Boolean> continuation;

    @Override
    public final void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            Boolean result = (Boolean) task.getResult();

            RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getAll();
            Logger2 logger = Logger2.logger;
            logger.info("Config params updated: " + result);

            Continuation cont = this.continuation;
            // Passes on the task's Boolean: whether fetched values were activated.
            cont.resumeWith(task.getResult());
        } else {
            Logger2 logger2 = Logger2.logger;
            logger2.warn("Config params couldn't be updated");
            Continuation cont = this.continuation;
            cont.resumeWith(false);
        }

    }

    public FetchCompleteCallback(l_2<? super Boolean> continuation) {
        this.continuation = (l_2<Boolean>) continuation;
    }
}
