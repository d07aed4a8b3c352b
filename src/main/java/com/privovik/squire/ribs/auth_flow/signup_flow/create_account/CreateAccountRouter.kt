/*
 * Decides which child is attached under the create-account node. The router starts in the Default
 * configuration, which attaches nothing, and switching to Password attaches a child built by the
 * injected InputPasswordBuilder. The configurations are Parcelable singleton objects, so the
 * current routing state can be written to a Parcel and restored.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account

import android.os.Parcelable

import com.badoo.ribs.core.Router

import app.signup.password.InputPasswordBuilder

import com.badoo.ribs.core.routing.action.RoutingAction

import kotlinx.parcelize.Parcelize

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class CreateAccountRouter(
    buildParams: com.badoo.ribs.core.builder.BuildParams<*>,
    private val inputPasswordBuilder: InputPasswordBuilder,
    transition: TransitionHandler<CreateAccountRouter.Configuration>? = null
) : Router<CreateAccountRouter.Configuration>(buildParams, Configuration.Content.Default, emptyList(), transition) {

    /**
     * Exposes the same builder instance as a plain Java field.
     */
    @JvmField
    val passwordBuilder: InputPasswordBuilder = inputPasswordBuilder

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()

            @Parcelize
            object Password : Content()
        }
    }

    // Maps each configuration to the routing action that shows it.
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return when (configuration) {
            Configuration.Content.Default -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
            // The attach lambda passes its build argument straight to the builder. Because Default
            // maps to noop, no child is shown until the configuration becomes Password.
            Configuration.Content.Password -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { inputPasswordBuilder.build(it) }
        }
    }
}
