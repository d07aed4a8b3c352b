/*
 * Gives the location search node a router whose back stack starts at Content.Default, the only
 * configuration defined, with no permanent parts; it accepts build params of any type and passes
 * the optional transition handler to the base router.
 */
package com.privovik.squire.ribs.booking_flow.location_search

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.privovik.squire.ribs.booking_flow.location_search.LocationSearchRouter.Configuration
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class LocationSearchRouter(
    buildParams: BuildParams<*>,
    transitionConfiguration: TransitionHandler<Configuration>? = null
) : Router<Configuration>(buildParams, Configuration.Content.Default, emptyList(), transitionConfiguration) {

    /**
     * A no-op for each configuration keeps the node childless.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return RoutingAction.noop()
    }

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
