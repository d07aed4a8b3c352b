/*
 * Effect that, when handled on the main dispatcher, picks the router with navigator and calls
 * finishChain, which in Cicerone closes the whole chain of screens.
 */
package navcommands

import app.effects.EffektBuilder
import app.effects.Effectful
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers

data class Exit<Deps, Msg>(val navigator: (Deps) -> Router) : Effectful<Deps, Msg> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        navigator(deps).finishChain()
    }

    override fun getHandler() = effect.getHandler()
}
