/*
 * Publishes a given current screen into the state flow that the provider resolves from the
 * dependencies, using an idle effect built with Dispatchers.Main, and getHandler passes through to
 * that effect.
 */
package app.booking.mapping2

import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import app.effects.EffektBuilder
import app.effects.Effectful
import kotlinx.coroutines.Dispatchers
import app.booking.toolbar.CurrentScreenStateFlow

internal class UpdateCurrentScreenEffect<Deps, Msg>(
    currentScreen: CurrentScreen,
    inputProvider: (Deps) -> CurrentScreenStateFlow,
) : Effectful<Deps, Msg> {
    private val effect = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        inputProvider(deps)
            .state
            .emit(currentScreen)
    }

    override fun getHandler() = effect.getHandler()
}
