/*
 * Routes the choose-picture screen through one configuration whose action is a no-op, so the
 * router attaches no children.
 */
package com.privovik.squire.ribs.profile_flow.choose_picture

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class ChoosePictureRouter(
    buildParams: BuildParams<*>,
    initialTransition: TransitionHandler<Configuration>? = null
) : Router<ChoosePictureRouter.Configuration>(
    buildParams = buildParams,
    initialConfiguration = Configuration.Content.Default,
    permanentParts = emptyList(),
    transitionHandler = initialTransition,
) {
    /**
     * The when has to cover every Configuration subtype, so adding one to the sealed hierarchy
     * won't compile until it gets an action here.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return when (configuration as Configuration) {
            Configuration.Content.Default -> RoutingAction.noop()
        }
    }

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            /**
             * Parcelable so the configuration can go into saved state and be restored.
             */
            @kotlinx.parcelize.Parcelize
            object Default : Content()
        }
    }
}
