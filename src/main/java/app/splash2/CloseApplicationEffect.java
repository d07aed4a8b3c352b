/*
 * Suspend body that finishes the captured activity when run with the splash deps. The effect
 * pipeline calls invoke, which copies the body with the given completion and deps and runs
 * invokeSuspend at once without suspending.
 */
package app.splash2;

import android.app.Activity;

import com.privovik.splash.Splash;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend body of {@link CloseApplication}: finishes the given activity.
 * */
@DebugMetadata(c = "com.privovik.splash.Splash$Effects$CloseApplication$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class CloseApplicationEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object deps;
    public final Activity activity;

    public CloseApplicationEffect(Activity activity, Continuation<? super CloseApplicationEffect> $completion) {
        super(3, (Continuation) $completion);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object deps, Object completion) {
        // A new instance per call leaves this instance's deps field unset, so separate runs never
        // share deps.
        CloseApplicationEffect effect = new CloseApplicationEffect(activity, (Continuation) completion);
        effect.deps = deps;
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        // Deps that are not a Splash.Deps throw ClassCastException, and a null controller throws
        // before the activity is finished.
        SplashStateMachine controller = ((Splash.Deps) this.deps).getSplashController();
        Activity activity = this.activity;
        Objects.requireNonNull(controller);
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
        return Unit.INSTANCE;
    }
}
