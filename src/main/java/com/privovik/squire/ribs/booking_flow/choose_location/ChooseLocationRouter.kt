/*
 * Maps routing configurations of the choose-location node to child ribs. The permissions-request
 * and location-search screens are attached through their builders, while the initial Default
 * configuration attaches nothing. Pushing and popping configurations is inherited from the RIBs
 * Router.
 */
package com.privovik.squire.ribs.booking_flow.choose_location

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import com.badoo.ribs.core.Router
import kotlinx.parcelize.Parcelize
import location.search.LocationSearchBuilder
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class ChooseLocationRouter(
    buildParams: BuildParams<ChooseLocationBuilder.Params>,
    @JvmField
    val locationPermissionsBuilder: PermissionsRequestBuilder,
    @JvmField
    val locationSearchBuilder: LocationSearchBuilder,
    transitionHandler: TransitionHandler<Configuration>? = null
) : Router<ChooseLocationRouter.Configuration>(
    buildParams,
    ChooseLocationRouter.Configuration.Content.Default,
    emptyList(),
    transitionHandler
) {

    /**
     * The else branch covers Default, so the node shows only its own view until a content
     * configuration is pushed. Child builders run lazily, only when their configuration is
     * resolved.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        when (configuration) {
            is Configuration.Content.LocationPermissions ->
                AttachRibRoutingAction.attach { locationPermissionsBuilder.build(it) }

            is Configuration.Content.LocationsSearch ->
                AttachRibRoutingAction.attach { locationSearchBuilder.build(it) }

            else -> RoutingAction.noop()
        }

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

            @Parcelize
            object LocationsSearch : Content()

            @Parcelize
            object LocationPermissions : Content()

        }

    }

    /**
     * finish and pop behave identically, each returning whatever popBackStack reports.
     */
    fun finish(): Boolean = popBackStack()

    fun pop(): Boolean = popBackStack()
}
