/*
 * One stateless class implements four unrelated single-method callbacks: a failure logger, an rx
 * predicate over tutorial actions, a Firebase component registrar processor and a task
 * continuation. Its four static instances are identical, so the constant names only mark the role
 * each call site uses; any of them answers every callback the same way.
 */
package app.splash2;

import logging.Logger;
import tutorial.TutorialStepsStore;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A collection of callbacks.
 */
public final class AppUpdateCallbacks implements OnFailureListener, io.reactivex.functions.Predicate, ComponentRegistrarProcessor, SuccessContinuation {

    public static final AppUpdateCallbacks LOG_FAILURE = new AppUpdateCallbacks();

    public static final AppUpdateCallbacks FILTER_UPDATE = new AppUpdateCallbacks();

    public static final AppUpdateCallbacks REGISTRAR_COMPONENTS = new AppUpdateCallbacks();

    public static final AppUpdateCallbacks FETCH_RESULT = new AppUpdateCallbacks();

    /**
     * Logs that the in-app update could not be started.
     * */
    @Override
    public void onFailure(Exception exception) {
        Logger instance = Logger.INSTANCE;
        // Only logs the exception; nothing is retried or rethrown.
        instance.error(exception, "Can't start in-app-update");
    }

    @Override
    public boolean test(Object t) {
        TutorialStepsStore.Action action = (TutorialStepsStore.Action)t;
        // A null action throws here instead of yielding false.
        Intrinsics.checkNotNullParameter(action, "it");
        // True only for ActivateFirstStep actions; every other action is filtered out.
        return action instanceof TutorialStepsStore.Action.ActivateFirstStep;
    }

    /**
     * Returns the components of the given [ComponentRegistrar].
     * */
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    /**
     * Continues a Remote Config fetch with its response.
     */
    @Override
    public Task then(Object e) {
        // Ignores its argument and returns a task already completed with a null result.
        return Tasks.forResult(null);
    }
}
