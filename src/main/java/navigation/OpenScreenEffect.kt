/*
 * Effect that, when handled on the main dispatcher, maps the dependencies to a router with
 * depsMapper and pushes screen with navigateTo, keeping the current screen below it. Unlike Back
 * or NewRoot it is not a data class, so two instances are equal only when they are the same
 * object.
 */
package navigation

import app.effects.EffektBuilder
import app.effects.Effectful
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class OpenScreenEffect<Deps, Msg>(
    private val screen: Screen,
    private val depsMapper: (Deps) -> Router
) : Effectful<Deps, Msg> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        depsMapper(deps).navigateTo(screen)
    }

    override fun getHandler(): suspend CoroutineScope.(Deps) -> Flow<Msg>? =
        effect.getHandler()
}
