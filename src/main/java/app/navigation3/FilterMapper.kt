package app.navigation3

import app.effects.Effectful
import app.effects.EffektBuilder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.Dispatchers

/**
 * Navigation effect that opens [filterData] on the router picked out of the deps.
 */
class FilterMapper<Deps, Msg>(
    val filterData: Screen,
    val clearContainer: Boolean,
    val routerProvider: (Deps) -> Router
) : Effectful<Deps, Msg> by EffektBuilder(Dispatchers.Main).idle<Deps, Msg>({ deps ->
    if (clearContainer) routerProvider(deps).newRootScreen(filterData)
    else routerProvider(deps).navigateTo(filterData)
})
