/*
 * Router for the choose-service node with a single Default configuration. It resolves every
 * configuration to a no-op, so it never attaches a child rib.
 */
package com.privovik.squire.ribs.booking_flow.choose_service

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.Router as Navigator
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class ChooseServiceRouter(
    buildParams: BuildParams<*>,
    transitionHandler: TransitionHandler<Configuration>? = null
) : Navigator<ChooseServiceRouter.Configuration>(
    buildParams, ChooseServiceRouter.Configuration.Content.Default, emptyList(), transitionHandler
) {

    override fun resolveConfiguration(configuration: Configuration): RoutingAction = RoutingAction.noop()

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
