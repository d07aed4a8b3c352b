/*
 * Router for the appointments list node with a single configuration, Default, which is also its
 * initial one; resolving any configuration does nothing, so this router attaches no child nodes.
 */
package com.privovik.squire.ribs.home_screen.appointments_list

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.privovik.squire.ribs.home_screen.appointments_list.AppointmentsListRouter.Configuration
import kotlinx.parcelize.Parcelize
import appointments.list.AppointmentsListNode
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class AppointmentsListRouter(
    buildParams: BuildParams<Nothing?>,
    transitionConfiguration: TransitionHandler<Configuration>? = null,
) : Router<Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transitionConfiguration,
) {
    /**
     * Configurations are Parcelable so the router's back stack can be saved and restored with
     * instance state.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Returning noop for every configuration is why nothing is attached; a new configuration needs
     * a real RoutingAction here.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return RoutingAction.noop()
    }
}
