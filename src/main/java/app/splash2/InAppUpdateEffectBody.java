package app.splash2;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend body of {@link InAppUpdateEffect}: requests the update info and, if an update
 * is available, shows the user the **in-app** update screen.
 *
 * appUpdateManagerProvider - gets the [AppUpdateManager] from the deps
 * mainActivityProvider - gets the [Activity] from the deps
 * onUpdateUnavailable - invoked with the deps when no update is available
 *
 * @see OnUpdateInfoSuccess
 * @see UpdateUnavailableListener
 * */
@DebugMetadata(c = "com.privovik.splash.Splash$Effects$StartInAppUpdate$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class InAppUpdateEffectBody extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public Object deps;
    public final Function1 appUpdateManagerProvider;
    public final Function1 mainActivityProvider;
    public final Function1 onUpdateUnavailable;

    public InAppUpdateEffectBody(
        Function1 appUpdateManagerProvider,
        Function1 mainActivityProvider,
        Function1 onUpdateUnavailable,
        Continuation $completion
    )
    {
        // Arity 3 matches invoke's three arguments: scope, deps and completion.
        super(3, $completion);
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.mainActivityProvider = mainActivityProvider;
        this.onUpdateUnavailable = onUpdateUnavailable;
    }

    @Override
    public Object invoke(Object scope, Object deps, Object completion) {
        // Each run gets a fresh body carrying that run's deps, so this instance can be reused.
        final InAppUpdateEffectBody effect = new InAppUpdateEffectBody(
                appUpdateManagerProvider, mainActivityProvider, onUpdateUnavailable, (Continuation) completion);
        effect.deps = deps;
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);

        final Object deps = this.deps;
        // Both providers run once per run with the current deps. Their results must be an
        // AppUpdateManager and an Activity.
        final AppUpdateManager manager = (AppUpdateManager) this.appUpdateManagerProvider.invoke(deps);
        final Activity activity = (Activity) this.mainActivityProvider.invoke(deps);

        // The body returns Unit without waiting for this task, so the effect finishes before the
        // availability check does.
        final Task checkUpdateAvailability = manager.getAppUpdateInfo();

        // Fails immediately if the manager returns a null task.
        Intrinsics.checkNotNullExpressionValue(
                checkUpdateAvailability,
                "appUpdateManager.appUpdateInfo"
        );

        // Listeners added without an executor run on the main thread. Both "no update" and a
        // failed request end in onUpdateUnavailable with the deps.
        checkUpdateAvailability.addOnSuccessListener(
            new OnUpdateInfoSuccess(
                    manager, activity,
                    this.onUpdateUnavailable, deps
            )
        );

        // On failure, UpdateUnavailableListener logs the error and then invokes onUpdateUnavailable with the
        // deps.
        checkUpdateAvailability.addOnFailureListener(
            new UpdateUnavailableListener(
                    this.onUpdateUnavailable, deps
            )
        );

        return Unit.INSTANCE;
    }
}
