/*
 * Effect that collects the splash controller's state flow and turns each emitted state into an
 * UpdateState message. It is built with the builder's dispatcher-based effect form.
 */
package app.splash2

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.splash.Splash
import kotlinx.coroutines.flow.map

/**
 * Maps splash controller state updates to [Splash.Msg.UpdateState] messages.
 */
class SplashStateEffect : Effectful<Splash.Deps, Splash.Msg> by EffektBuilder()
    .withDispatcher<Splash.Deps, Splash.Msg>({ deps: Splash.Deps ->
        deps.splashController.states.map { Splash.Msg.UpdateState(it) }
    }) {

    companion object {
        val instance = SplashStateEffect()
    }
}
