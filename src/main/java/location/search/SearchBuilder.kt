package location.search

import app.transition.Configuration
import com.privovik.squire.ribs.booking_flow.location_search.LocationSearchRouter

/**
 * Both parameters have defaults, so the builder can be created with no arguments.
 */
class SearchBuilder(
        val viewFactory: LocationSearchView.ViewFactory = LocationSearchViewImpl.ViewFactory(),
        val configuration: Configuration<LocationSearchRouter.Configuration>? = null)
