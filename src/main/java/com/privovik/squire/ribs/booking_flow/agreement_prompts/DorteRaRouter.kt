/*
 * Routes the prompt node, which starts at a single Default configuration and has no permanent
 * children. Resolving that configuration is a no-op, so routing never attaches a child node.
 */
package com.privovik.squire.ribs.booking_flow.agreement_prompts

import android.os.Parcelable
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import kotlinx.android.parcel.Parcelize

internal class DorteRaRouter(
    buildParams: BuildParams<List<AgreementPrompt>>,
    transitionHandler: TransitionHandler<Configuration>? = null
) : Router<DorteRaRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transitionHandler
) {

    /**
     * The when is exhaustive over the sealed Configuration, so each added configuration needs its
     * own branch here.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return when (configuration) {
            is Configuration.Content.Default -> RoutingAction.noop()
        }
    }

    /**
     * Only Content.Default exists, and it is a parcelable object, so the router state it saves
     * holds no data.
     */
    sealed class Configuration : Parcelable {

        // content section
        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }
    }
}
