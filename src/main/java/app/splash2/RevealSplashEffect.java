/*
 * A stateless splash effect, shared through one static instance, that runs a body calling onResume
 * on the splash controller. The inner effect is built once with the main coroutine dispatcher, and
 * getHandler returns its handler.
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
 * A splash effect [Effectful] object that reveals the splash on the main dispatcher.
 *
 * @see RevealSplashEffectBody
 * */
public final class RevealSplashEffect implements Effectful<Splash.Deps, Splash.Msg> {

    public final static RevealSplashEffect REVEAL = new RevealSplashEffect();

    public final Effectful<Splash.Deps, Splash.Msg> effect;

    public RevealSplashEffect() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        // The body starts without a continuation; each run copies it with the deps it receives.
        this.effect = new EffektBuilder(dispatcher).idle(new RevealSplashEffectBody(null));
    }

    @Override
    public Function3<CoroutineScope, Splash.Deps, Continuation<? super Flow<? extends Splash.Msg>>, Object> getHandler() {
        return effect.getHandler();
    }
}
