/*
 * A singleton effect handler for the environment switcher. It builds its handler once, on the main
 * coroutine dispatcher, from a builder given the back-to-previous-screen effect, and forwards
 * getHandler to that built handler.
 */
package app.environment;

import com.privovik.splash.environment_switcher.EnvironmentSwitcher;

import app.effects.EffektBuilder;
import app.effects.Effectful;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.functions.Function3;

public final class EnvironmentSwitcherEffects implements Effectful<EnvironmentSwitcher.Deps, EnvironmentSwitcher.Msg> {
    public static final EnvironmentSwitcherEffects INSTANCE = new EnvironmentSwitcherEffects();
    public final Effectful<EnvironmentSwitcher.Deps, EnvironmentSwitcher.Msg> delegate;

    public EnvironmentSwitcherEffects() {
        final Dispatchers dispatchers = Dispatchers.INSTANCE;
        final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The effect starts with a null continuation; its invoke creates a new bound instance on
        // every call.
        delegate = new EffektBuilder(mainDispatcher).idle(new BackToPreviousScreenEffect(null));
    }

    @Override
    public Function3<CoroutineScope, EnvironmentSwitcher.Deps, Continuation<? super Flow<? extends EnvironmentSwitcher.Msg>>, Object> getHandler() {
        return this.delegate.getHandler();
    }
}
