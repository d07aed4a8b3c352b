/*
 * Effect that, when handled on the main dispatcher, gets the router through navigator and makes
 * screen the new root with newRootScreen, which clears the screens before it.
 */
package navcommands

import app.effects.EffektBuilder
import app.effects.Effectful
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.Dispatchers

data class NewRoot<Deps, Msg>(val screen: Screen, val navigator: (Deps) -> Router) : Effectful<Deps, Msg> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        navigator(deps).newRootScreen(screen)
    }

    override fun getHandler() = effect.getHandler()
}
