package com.privovik.squire.ribs.auth_flow.signup_flow.create_account

import android.os.Parcelable

import com.badoo.ribs.core.Router as h_2

import app.signup.password.InputPasswordBuilder

import com.badoo.ribs.core.routing.action.RoutingAction as c_2

import kotlinx.parcelize.Parcelize

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as e_2

/**
 * The router starts on Configuration.Content.Default, so a new create-account screen shows the
 * default content until Password is requested.
 */
class CreateAccountRouter(
    buildParams: com.badoo.ribs.core.builder.BuildParams,
    private val inputPasswordBuilder: InputPasswordBuilder,
    transition: e_2<Configuration>? = null
) : h_2<Configuration>(buildParams, Configuration.Content.Default, emptyList(), transition) {

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()

            @Parcelize
            object Password : Content()
        }
    }

    // Maps each configuration to the routing action that shows it.
    override fun a(configuration: Configuration): c_2 {
        return when (configuration) {
            Configuration.Content.Default -> com.badoo.ribs.core.routing.action.RoutingAction.Companion.noop.1()
            // The Password configuration builds its child through inputPasswordBuilder, passing on
            // the argument it is given.
            Configuration.Content.Password -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.c.a { inputPasswordBuilder.build(it) }
        }
    }
}
