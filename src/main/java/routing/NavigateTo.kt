/*
 * On the main dispatcher, shows a ready screen on the router that navigator picks from the
 * dependencies. It replaces the current screen when replace is set and otherwise, by default,
 * pushes it.
 */
package routing

import app.effects.EffektBuilder
import app.effects.Effectful
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.Dispatchers

data class NavigateTo<Deps, Msg>(
    val screen: Screen,
    val replace: Boolean = false,
    val navigator: (Deps) -> Router,
) : Effectful<Deps, Msg> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        val router = navigator(deps)
        if (replace) router.replaceScreen(screen) else router.navigateTo(screen)
    }

    override fun getHandler() = effect.getHandler()
}
