/*
 * Routes the email sign-in node using a single configuration, Default, which is both the initial
 * configuration and a no-op action, so routing never attaches children. There are no permanent
 * parts, and transitions use the optional handler only when one is passed.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email

import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.RoutingAction

class AuthEmailRouter(
    buildParams: BuildParams<AuthEmailBuildParams>,
    routerConfigurator: TransitionHandler<AuthEmailRouter.Configuration>? = null
) : Router<AuthEmailRouter.Configuration>(
    buildParams = buildParams,
    initialConfiguration = Configuration.Content.Default,
    permanentParts = listOf(),
    transitionHandler = routerConfigurator
) {

    sealed class Configuration : android.os.Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    override fun resolveConfiguration(configuration: Configuration): RoutingAction {

        // The when is an expression with no else branch, so each new Configuration subtype needs
        // its own branch here.
        return when (configuration) {

            is Configuration.Content.Default -> {
                RoutingAction.noop()
            }

        }
    }
}
