/*
 * Defines routing for a RIBs node that starts on its single Default configuration with no
 * permanent configurations, passing the optional transition handler to the base Router.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup

import android.os.Parcelable
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class ValriNixRouter(
    buildParams: BuildParams<*>,
    initConfiguration: TransitionHandler<ValriNixRouter.Configuration>? = null
) :
    Router<ValriNixRouter.Configuration>(
        buildParams,
        Configuration.Content.Default,
        emptyList(),
        initConfiguration
    ) {
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Returns a no-op for every configuration without checking which one, so nothing is attached
     * and new configurations need no branch here.
     */
    override fun resolveConfiguration(configuration: Configuration): com.badoo.ribs.core.routing.action.RoutingAction = com.badoo.ribs.core.routing.action.RoutingAction.noop()

}
