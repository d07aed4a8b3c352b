/*
 * Turns three provider functions into an in-app update effect: the constructor wraps them in one
 * suspend body and builds the effect once, and getHandler hands out that effect's handler. The
 * body resolves the update manager and activity from the deps at run time, so one instance can
 * serve different deps.
 */
package app.splash2;

import android.app.Activity;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Creates an [Effectful] object that checks whether an app update is available
 * and starts the in-app update flow if it is.
 * */
public final class InAppUpdateEffect<Deps, Msg> implements Effectful<Deps, Msg> {

    public final Effectful<Deps, Msg> effect;

    public InAppUpdateEffect(Function1<? super Deps, ? extends AppUpdateManager> appUpdateManagerProvider,
                             Function1<? super Deps, ? extends Activity> mainActivityProvider,
                             Function1<? super Deps, Unit> onUpdateUnavailable)
    {
        // Each provider is checked here, so a null argument throws before the body is created.
        Intrinsics.checkNotNullParameter(appUpdateManagerProvider, "appUpdateManagerProvider");
        Intrinsics.checkNotNullParameter(mainActivityProvider, "mainActivityProvider");
        Intrinsics.checkNotNullParameter(onUpdateUnavailable, "onUpdateUnavailable");
        Function3 effect = new InAppUpdateEffectBody(appUpdateManagerProvider, mainActivityProvider,
                onUpdateUnavailable, null);
        // Unlike the splash effects that pass the main dispatcher, this builder is made without
        // one.
        EffektBuilder builder = new EffektBuilder();
        this.effect = builder.idle(effect);
    }

    @Override
    public Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getHandler() {
        return effect.getHandler();
    }
}
