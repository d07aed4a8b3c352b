package location.search

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.booking_flow.location_search.LocationSearchRouter

/**
 * Both parameters have defaults, so the builder can be created with no arguments.
 */
class SearchBuilder(
        @JvmField
        val viewFactory: LocationSearchView.UiEvent = LocationSearchViewImpl.ViewFactory(),
        @JvmField
        val configuration: TransitionHandler<LocationSearchRouter.Configuration>? = null)
