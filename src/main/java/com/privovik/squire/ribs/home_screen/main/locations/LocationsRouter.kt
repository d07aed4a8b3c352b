/*
 * Routes the locations screen between two parcelable configurations, starting at Default with no
 * permanent parts. Default attaches nothing. PermissionsRequest attaches a
 * LocationPermissionRequester that is given this router.
 */
package com.privovik.squire.ribs.home_screen.main.locations

import android.os.Parcelable
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.builder.BuildParams
import app.booking.LocationPermissionRequester
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class LocationsRouter (
    buildParams: BuildParams<*>,
    val locationPermissionsBuilder: PermissionsRequestBuilder,
    transitionHandler: TransitionHandler<Configuration>? = null


) : Router<LocationsRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transitionHandler
) {


    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()

            @Parcelize
            object PermissionsRequest : Content()
        }
    }

    /**
     * Any configuration other than PermissionsRequest, which today means only Default, resolves to
     * a no-op, so routing back to Default detaches the requester without attaching anything else.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        when (configuration) {


            is Configuration.Content.PermissionsRequest -> AttachRibRoutingAction.attach(

                LocationPermissionRequester(this)
            )


            else -> RoutingAction.noop()
        }
}
