/*
 * On the main dispatcher, builds the destination's screen on each run and shows it on the router
 * that navigator takes from the dependencies. It replaces the current screen when replace is set
 * and pushes it otherwise.
 */
package routing

import app.effects.EffektBuilder
import app.effects.Effectful
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import navigation.Destination

data class NavigateEffect<Deps, Msg>(
    val destination: Destination<*>,
    val replace: Boolean,
    val navigator: Deps.() -> Router,
) : Effectful<Deps, Msg> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        val router = deps.navigator()
        val screen = destination.screen()
        if (replace) router.replaceScreen(screen) else router.navigateTo(screen)
    }

    override fun getHandler() = effect.getHandler()
}
