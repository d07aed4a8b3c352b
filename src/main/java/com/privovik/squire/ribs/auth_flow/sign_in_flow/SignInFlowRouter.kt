package com.privovik.squire.ribs.auth_flow.sign_in_flow

import android.os.Parcelable
import app.authemail.AuthEmailBuilder
import app.listeners.SignInPhoneBuilder
import app.util.Effects
import raldafen.RaldaFenBuilder2
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams
import com.badoo.ribs.core.Router as h_2
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction as a_2
import com.badoo.ribs.core.routing.action.RoutingAction as c_2
import kotlinx.parcelize.Parcelize
import requiredinformation.RequiredInfoBuilder
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as e_2
import signinflow.RaldaFenConfigure
import signinflow.AuthEmailConfigure
import signinflow.AuthPhoneConfigure
import signinflow.RequiredInfoConfigure

/**
 * Router for the sign-in flow; its configurations are the screens it can show and restore.
 */
class SignInFlowRouter(
    buildParams: com.badoo.ribs.core.builder.BuildParams<SignInFlowBuildParams>,
    raldaFenBuildParams: e_2<SignInFlowRouter.Configuration>? = null,
    val raldaFenBuilder: RaldaFenBuilder2,
    val authEmailBuilder: AuthEmailBuilder,
    val authPhoneBuilder: SignInPhoneBuilder,
    val requiredInformationBuilder: RequiredInfoBuilder
) : h_2<SignInFlowRouter.Configuration>(
    buildParams,
    Effects.fromValue(buildParams.a),
    emptyList(),
    raldaFenBuildParams
) {

    /**
     * Every configuration must stay Parcelable so the back stack can be saved and rebuilt.
     */
    sealed class Configuration : Parcelable {

        /**
         * Overlays sit on top of the current content instead of replacing it.
         */
        sealed class Overlay : Configuration() {
            @Parcelize
            data class RequiredInformation(val buildParams: RequiredInformationBuildParams) :
                Configuration.Overlay()
        }

        /**
         * Content configurations replace each other as the main screen of the flow.
         */
        sealed class Content : Configuration() {
            @Parcelize
            data class RaldaFen(val buildParams: RaldaFenBuildParams) : Configuration.Content()

            @Parcelize
            data class AuthEmail(val buildParams: AuthEmailBuildParams) : Configuration.Content()

            @Parcelize
            data class AuthPhone(val buildParams: SignInPhoneBuildParams) : Configuration.Content()

            /**
             * Placeholder content state that maps to a routing with no child.
             */
            @Parcelize
            object Default : Configuration.Content()
        }
    }

    // Resolves each configuration to the child it attaches; Default attaches nothing.
    override fun a(configuration: Configuration): c_2 {
        // The when is exhaustive over the sealed tree, so a new configuration fails to compile
        // until it gets a branch here.
        return when (configuration) {
            is Configuration.Content.Default -> com.badoo.ribs.core.routing.action.RoutingAction.Companion.noop.1()

            is Configuration.Content.RaldaFen -> a_2.c.a(
                RaldaFenConfigure(
                    this,
                    configuration
                )
            )

            is Configuration.Content.AuthEmail -> a_2.c.a(
                AuthEmailConfigure(
                    this,
                    configuration
                )
            )

            is Configuration.Content.AuthPhone -> a_2.c.a(
                AuthPhoneConfigure(
                    this,
                    configuration
                )
            )
            is Configuration.Overlay.RequiredInformation -> a_2.c.a(
                RequiredInfoConfigure(
                    this,
                    configuration
                )
            )
        }
    }
}
