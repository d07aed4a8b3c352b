/*
 * Builds a splash effect that switches deferral of UI state updates on or off, using a body built
 * once with the main coroutine dispatcher. Instances with the same flag are interchangeable:
 * equality, hash and text depend only on postpone, while the handler comes from the inner effect.
 */
package app.splash2;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.splash.Splash;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Creates a splash effect [Effectful] object that tells the [SplashController]
 * to [postpone] the UI state updates (or to continue updating the UI's state).
 * */
public final class PostponeUiStateUpdates implements Effectful<Splash.Deps, Splash.Msg> {

    public final boolean postpone;
    public final Effectful<Splash.Deps, Splash.Msg> effect;

    public PostponeUiStateUpdates(boolean postpone) {
        this.postpone = postpone;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        // The body captures the flag and a null continuation; each run copies it with the caller's
        // completion.
        effect = new EffektBuilder(dispatcher)
                .idle(
                    new PostponeUiStateUpdatesEffect(postpone, null)
                );
    }

    @Override
    public Function3<CoroutineScope, Splash.Deps, Continuation<? super Flow<? extends Splash.Msg>>, Object> getHandler() {
        return effect.getHandler();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof PostponeUiStateUpdates == false) return false;

        PostponeUiStateUpdates effect = (PostponeUiStateUpdates)o;
        return this.postpone == effect.postpone;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, consistent with equals comparing only the flag.
        return (postpone ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PostponeUiStateUpdates(" +
                "postpone=" + postpone +
                ")";
    }
}
