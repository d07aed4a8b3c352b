/*
 * Declares the contract of a choose-location Rib. The presenter accepts Action events through an
 * RxJava Consumer and publishes Navigation states through an ObservableSource, while view
 * dependencies pair a view factory with a routing transition handler. The actions are a reset, a
 * changed filter together with its shop list, and a selected shop. Close is the only navigation
 * state.
 */
package app.chooselocation

import app.di2.AppScopeHolder
import com.privovik.entities.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationRouter

interface ChooseLocationContract : com.badoo.ribs.core.Rib {

    interface Presenter : AppScopeHolder, com.badoo.ribs.android.CanProvidePermissionRequester {
        val events: io.reactivex.functions.Consumer<Action>

        val states: io.reactivex.ObservableSource<Navigation>
    }

    sealed class Navigation {
        object Close : Navigation()
    }

    sealed class Action {
        object Reset : Action()
        data class LocationsFilteredChanged(
            @JvmField
            val locationFilter: LocationFilter,
            @JvmField
            val locations: List<Shop>
        ) : Action()

        data class LocationSelected(val shop: Shop) : Action()
    }

    class ViewDependencies(
        val viewFactory: ChooseLocationView.ViewFactory,
        // by default only the locations search content is cross-faded
        val contentConfiguration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<ChooseLocationRouter.Configuration>? = com.badoo.ribs.core.routing.transition.handler.TransitionHandler.Multiple(
            listOf(
                com.badoo.ribs.core.routing.transition.handler.CrossFader<ChooseLocationRouter.Configuration> {
                    /**
                     * Only transitions whose target is the LocationsSearch content configuration
                     * are cross-faded, because this default list holds no other handler for the
                     * remaining targets.
                     */
                    it.target is ChooseLocationRouter.Configuration.Content.LocationsSearch
                }
            )
        )
    )
}
