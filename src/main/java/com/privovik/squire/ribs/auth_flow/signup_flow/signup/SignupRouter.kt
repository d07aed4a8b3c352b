/*
 * Maps each sign-up configuration to the builder that creates its child node, starting at Default,
 * which builds the IxteNex screen. The four Content configurations are meant for showContent and
 * the two Overlay ones for showOverlay. Both methods accept any Configuration, so the caller
 * chooses the mode. Each builder is called inside an attach lambda when its configuration is
 * resolved, not when the router is constructed.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup

import android.os.Parcelable
import app.ixtenex.IxteNexBuilder2
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter.Configuration
import app.createaccount.CreateAccountBuilder
import signup.createaccountsecondstep.CreateAccountSecondStepBuilder2
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.builder.BuildParams
import app.signup.SignupSetPhotoBuilder
import signinflow.SignInFlowBuilder
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import app.verification.rib.VerificationBuilder

class SignupRouter(
    buildParams: BuildParams<Nothing?>,
    private val ixteNexBuilder: IxteNexBuilder2,
    private val createAccountBuilder: CreateAccountBuilder,
    private val signUpSecondBuilder: CreateAccountSecondStepBuilder2,
    private val phoneVerificationBuilder: VerificationBuilder,
    private val setPhotoBuilder: SignupSetPhotoBuilder,
    private val signInFlowBuilder: SignInFlowBuilder,
    transition: TransitionHandler<Configuration>? = null,
) : Router<Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transition,
) {

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

            @Parcelize
            object CreateAccount : Content()

            @Parcelize
            object StepTwo : Content()

            @Parcelize
            object SetPhoto : Content()
        }

        sealed class Overlay : Configuration() {

            @Parcelize
            object VerifyPhone : Overlay()

            /**
             * This is the only configuration that carries data. Its build params are parcelled
             * with it and handed to the sign-in builder, so they survive saved-state restoration.
             */
            @Parcelize
            data class SignInFlow(val buildParams: SignInFlowBuildParams) : Overlay()

        }
    }


    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        // Binding castConfiguration lets the SignInFlow branch smart-cast and read buildParams.
        // The when is exhaustive over the sealed classes, so every new configuration needs a
        // branch here.
        return when (val castConfiguration = configuration) {
            is Configuration.Content.SetPhoto -> {
                AttachRibRoutingAction.attach { setPhotoBuilder.build(it) }
            }
            is Configuration.Overlay.SignInFlow -> {
                AttachRibRoutingAction.attach { signInFlowBuilder.build(it, castConfiguration.buildParams) }
            }
            is Configuration.Content.Default -> {
                AttachRibRoutingAction.attach { ixteNexBuilder.build(it) }
            }
            is Configuration.Content.CreateAccount -> {
                AttachRibRoutingAction.attach { createAccountBuilder.build(it) }
            }
            is Configuration.Content.StepTwo -> {
                AttachRibRoutingAction.attach { signUpSecondBuilder.build(it) }
            }
            is Configuration.Overlay.VerifyPhone -> {
                AttachRibRoutingAction.attach { phoneVerificationBuilder.build(it) }
            }

        }
    }

    /**
     * pushOverlay shows the configuration on top of the current content without removing that
     * content.
     */
    fun showOverlay(configuration: Configuration) = pushOverlay(configuration)

    /**
     * push places the configuration on the back stack above the current content, so going back
     * returns to the earlier screen.
     */
    fun showContent(configuration: Configuration) = push(configuration)
}
