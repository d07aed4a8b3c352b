/*
 * Holds the location-search view factory and an optional transition handler for router
 * configurations. By default it uses LocationSearchViewImpl.ViewFactory and no handler.
 */
package location.search

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.booking_flow.location_search.LocationSearchRouter

class SearchBuilder(
        @JvmField
        val viewFactory: LocationSearchView.UiEvent = LocationSearchViewImpl.ViewFactory(),
        @JvmField
        val configuration: TransitionHandler<LocationSearchRouter.Configuration>? = null)
{
    /**
     * Bit 1 of defaults picks the default factory and bit 2 a null handler; for example, defaults
     * = 1 keeps the given handler. With bit 1 clear, a null viewFactory throws
     * NullPointerException.
     */
    constructor(viewFactory: LocationSearchView.UiEvent?, configuration: TransitionHandler<LocationSearchRouter.Configuration>?, defaults: Int, marker: Any?) : this(
            if (defaults and 1 != 0) LocationSearchViewImpl.ViewFactory() else viewFactory!!,
            if (defaults and 2 != 0) null else configuration,
    )
}
