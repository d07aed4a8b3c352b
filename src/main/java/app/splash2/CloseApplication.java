/*
 * Wraps a suspend body that finishes one activity into a splash effect, built once in the
 * constructor with the main coroutine dispatcher. The handler is taken from that inner effect,
 * while equality, hash and text depend only on the activity, so two instances for the same
 * activity compare equal.
 */
package app.splash2;

import android.app.Activity;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.splash.Splash;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Creates an [Effectful] object that receives an activity,
 * so it can handle the application's close request.
 * */
public final class CloseApplication implements Effectful<Splash.Deps, Splash.Msg> {

    public final Activity activity;
    public final Effectful<Splash.Deps, Splash.Msg> effect;

    public CloseApplication(Activity activity) {
        // A null activity throws here, before any effect is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        // The body is created with a null continuation; each run makes its own copy holding the
        // caller's completion and deps.
        effect = new EffektBuilder(dispatcher)
                .idle(
                    new CloseApplicationEffect(activity, null)
                );
    }

    @Override
    public Function3<CoroutineScope, Splash.Deps, Continuation<? super Flow<? extends Splash.Msg>>, Object> getHandler() {
        return effect.getHandler();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof CloseApplication == false) return false;

        CloseApplication effect = (CloseApplication)o;
        // Activities are compared with null-safe equality, matching the activity-only hashCode
        // below.
        if (!Intrinsics.areEqual(this.activity, effect.activity)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return activity.hashCode();
    }

    @Override
    public String toString() {
        return "CloseApplication(activity=" + activity + ")";
    }
}
