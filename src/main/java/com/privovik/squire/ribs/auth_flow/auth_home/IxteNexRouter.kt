/*
 * Defines routing for a RIBs node whose only configuration, Default, resolves to a no-op action,
 * so no child is ever attached. The router starts on Default with no permanent configurations and
 * hands the optional transition handler to the base Router.
 */
package com.privovik.squire.ribs.auth_flow.auth_home

import android.os.Parcelable
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class IxteNexRouter(
    buildParams: BuildParams<*>,
    initConfiguration: TransitionHandler<IxteNexRouter.Configuration>? = null
) :
    Router<IxteNexRouter.Configuration>(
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
     * The when is exhaustive over the sealed hierarchy, so adding a configuration forces a new
     * branch here.
     */
    override fun resolveConfiguration(configuration: Configuration): com.badoo.ribs.core.routing.action.RoutingAction =
        when (configuration) {
            Configuration.Content.Default -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
        }

}
