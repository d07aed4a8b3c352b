/*
 * A router with a single configuration, Content.Default, which is also its initial configuration.
 * It has no permanent parts. The transition handler is optional and is passed straight to the base
 * Router.
 */
package com.privovik.squire.ribs.booking_flow.recurring_selection

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.Router
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as Transition
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class RecurringSelectionRouter(
    buildParams: BuildParams<RecurringSelectionBuilder.Params>,
    configuration: TransitionHandler<Configuration>? = null
) : Router<RecurringSelectionRouter.Configuration>(
    buildParams = buildParams,
    initialConfiguration = RecurringSelectionRouter.Configuration.Content.Default,
    permanentParts = listOf(),
    transitionHandler = configuration
) {
    /**
     * Every configuration resolves to a no-op, so the router never attaches a child. Any new
     * Configuration subclass needs its own branch here before it can attach anything.
     */
    override fun resolveConfiguration(
        configuration: Configuration
    ): RoutingAction {
        return RoutingAction.noop()
    }

    /**
     * Configurations are Parcelable so that the router can save and restore them.
     */
    @Parcelize
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
