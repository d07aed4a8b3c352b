/*
 * Singleton splash effect whose handler comes from an EffektBuilder set to the main dispatcher and
 * built with idle around a SwitchEnvironmentHandler. getHandler just forwards to that delegate, so
 * the effect's behaviour is all in the handler.
 */
package app.splash2;

import com.privovik.splash.Splash;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class SwitchEnvironmentEffect implements Effectful<Splash.Deps, Splash.Msg> {

    public final Effectful<Splash.Deps, Splash.Msg> delegate;

    public static final SwitchEnvironmentEffect instance = new SwitchEnvironmentEffect();

    public SwitchEnvironmentEffect() {
        // The handler is created with a null continuation and serves only as a template, because
        // its invoke builds a new instance for each run.
        delegate = new EffektBuilder(Dispatchers.getMain())
                .idle(new SwitchEnvironmentHandler(null));
    }

    @Override
    public Function3<CoroutineScope, Splash.Deps, Continuation<? super Flow<? extends Splash.Msg>>, Object> getHandler() {
        return delegate.getHandler();
    }
}
