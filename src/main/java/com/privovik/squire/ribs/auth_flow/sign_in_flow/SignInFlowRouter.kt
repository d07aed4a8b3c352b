/*
 * Routes the sign-in flow between its child screens and picks the first one from the build
 * payload. A KYC payload starts on RaldaFen, carrying its customer id, phone, email and profile
 * state. Any other payload starts on AuthEmail. resolveConfiguration maps each Configuration to a
 * child built from this router and that configuration. The back stack starts with no extra
 * entries, and pop steps back through it.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_flow

import android.os.Parcelable
import app.authemail.AuthEmailBuilder
import app.listeners.SignInPhoneBuilder
import raldafen.RaldaFenBuilder2
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.parcelize.Parcelize
import requiredinformation.RequiredInfoBuilder
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import signinflow.RaldaFenConfigure
import signinflow.AuthEmailConfigure
import signinflow.AuthPhoneConfigure
import signinflow.RequiredInfoConfigure

class SignInFlowRouter(
    buildParams: com.badoo.ribs.core.builder.BuildParams<SignInFlowBuildParams>,
    raldaFenBuildParams: TransitionHandler<SignInFlowRouter.Configuration>? = null,
    val raldaFenBuilder: RaldaFenBuilder2,
    val authEmailBuilder: AuthEmailBuilder,
    val authPhoneBuilder: SignInPhoneBuilder,
    val requiredInformationBuilder: RequiredInfoBuilder
) : Router<SignInFlowRouter.Configuration>(
    buildParams,
    initialConfiguration(buildParams.payload),
    emptyList(),
    raldaFenBuildParams
) {

    /**
     * Every configuration is parcelable and carries the build params its child needs.
     */
    sealed class Configuration : Parcelable {

        /**
         * Overlay is a separate branch from Content, and RequiredInformation is its only member.
         */
        sealed class Overlay : Configuration() {
            @Parcelize
            data class RequiredInformation(val buildParams: RequiredInformationBuildParams) :
                Configuration.Overlay()
        }

        sealed class Content : Configuration() {
            @Parcelize
            data class RaldaFen(val buildParams: RaldaFenBuildParams) : Configuration.Content()

            @Parcelize
            data class AuthEmail(val buildParams: AuthEmailBuildParams) : Configuration.Content()

            @Parcelize
            data class AuthPhone(val buildParams: SignInPhoneBuildParams) : Configuration.Content()

            /**
             * Default carries no data and resolves to a no-op routing action.
             */
            @Parcelize
            object Default : Configuration.Content()
        }
    }

    companion object {
        /**
         * A null phone or email becomes an empty string before it reaches RaldaFenBuildParams,
         * while profileState passes through even when null. EmailSignInBuildParams, and any other
         * subclass, falls to the else branch and gets a fresh AuthEmailBuildParams. For example, a
         * KycBuildParams with a null phone and a set email yields RaldaFen with phone "" and that
         * email.
         */
        private fun initialConfiguration(buildParams: SignInFlowBuildParams): Configuration = when (buildParams) {
            is SignInFlowBuildParams.KycBuildParams -> Configuration.Content.RaldaFen(
                RaldaFenBuildParams(buildParams.customerId, buildParams.phone.orEmpty(), buildParams.email.orEmpty(), buildParams.profileState)
            )
            else -> Configuration.Content.AuthEmail(AuthEmailBuildParams())
        }
    }

    // Resolves each configuration to the child it attaches; Default attaches nothing.
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        // This when is used as an expression over a sealed hierarchy, so a new Configuration
        // subclass without a branch fails to compile.
        return when (configuration) {
            is Configuration.Content.Default -> RoutingAction.noop()

            is Configuration.Content.RaldaFen -> AttachRibRoutingAction.attach(
                RaldaFenConfigure(
                    this,
                    configuration
                )
            )

            is Configuration.Content.AuthEmail -> AttachRibRoutingAction.attach(
                AuthEmailConfigure(
                    this,
                    configuration
                )
            )

            is Configuration.Content.AuthPhone -> AttachRibRoutingAction.attach(
                AuthPhoneConfigure(
                    this,
                    configuration
                )
            )
            is Configuration.Overlay.RequiredInformation -> AttachRibRoutingAction.attach(
                RequiredInfoConfigure(
                    this,
                    configuration
                )
            )
        }
    }

    /**
     * Delegates to Router's popBackStack and returns its Boolean unchanged.
     */
    fun pop(): Boolean = popBackStack()
}
