/*
 * Routes a screen that has a single configuration, Default. Default is both the initial
 * configuration and a no-op, so this router never attaches a child node. No permanent
 * configurations are passed, and the transition handler is optional.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step

import android.os.Parcelable
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.CreateAccountSecondStepRouter.Configuration
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.Router as Navigator
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class CreateAccountSecondStepRouter(
    buildParams: BuildParams<Nothing?>,
    transition: TransitionHandler<Configuration>? = null
) : Navigator<Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transition,
) {

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }
    }

    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return when (configuration) {
            // The when has no else branch and relies on the sealed hierarchy being exhaustive, so
            // adding a Configuration subtype requires a new branch here.
            Configuration.Content.Default -> RoutingAction.noop()
        }
    }
}
