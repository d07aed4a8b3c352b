/*
 * A stateless splash effect, shared through one static instance, whose handler comes from an inner
 * effect built without a dispatcher around a body that releases the splash controller.
 */
package app.splash2;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import com.privovik.splash.Splash;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * A splash effect [Effectful] object that passes a retry to the [SplashController].
 *
 * @see RetryEffectBody
 * */
public final class RetryEffect implements Effectful<Splash.Deps, Splash.Msg> {

    public final static RetryEffect RETRY = new RetryEffect();

    public final Effectful<Splash.Deps, Splash.Msg> effect;

    public RetryEffect() {
        // The body starts with a null continuation; each run copies it with the caller's
        // completion.
        Function3 effect = new RetryEffectBody(null);
        this.effect = new EffektBuilder().idle(effect);
    }

    @Override
    public Function3<CoroutineScope, Splash.Deps, Continuation<? super Flow<? extends Splash.Msg>>, Object> getHandler() {
        return effect.getHandler();
    }
}
