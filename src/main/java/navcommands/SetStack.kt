/*
 * Effect that opens screens in array order on the main dispatcher. When newRoot is true it uses
 * newRootChain, which first clears the existing chain. Otherwise it uses newChain, which keeps the
 * current screens and opens the new ones on top.
 */
package navcommands

import app.effects.EffektBuilder
import app.effects.Effectful
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.Dispatchers

class SetStack<Deps, Msg>(
    val screens: Array<Screen>,
    val newRoot: Boolean,
    val navigator: (Deps) -> Router,
) : Effectful<Deps, Msg> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        val router = navigator(deps)
        if (newRoot) router.newRootChain(*screens) else router.newChain(*screens)
    }

    override fun getHandler() = effect.getHandler()
}
