package app.util

import app.effects.Effectful
import app.effects.Update
import com.badoo.ribs.core.Router

object Effects {

    @JvmStatic
    fun <State, Deps, Msg> withEffect(state: State, effect: Effectful<Deps, Msg>): Update<State, Msg, Deps> =
        Update(state, setOf(effect))

    @JvmStatic
    fun <State, Deps, Msg> withEffects(state: State, effects: Set<Effectful<Deps, Msg>>): Update<State, Msg, Deps> =
        Update(state, effects)

    @JvmStatic
    fun goBack(router: Router<*>): Boolean = router.popBackStack()

    @JvmStatic
    fun popAll(router: Router<*>) {
        while (router.popBackStack()) Unit
    }

    @JvmStatic
    fun popToRoot(router: Router<*>) = popAll(router)
}
