package com.privovik.squire.ribs.auth_flow.auth_home

import android.os.Parcelable
import com.badoo.ribs.core.Router as h_2
import com.badoo.ribs.core.builder.BuildParams as b_2
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as e_2

/**
 * Starts on Content.Default with an empty permanent list; initConfiguration, when given, is passed
 * on in place of that start.
 */
class IxteNexRouter(
    buildParams: b_2,
    initConfiguration: e_2<Configuration>? = null
) :
    h_2<Configuration, IxteNexRouter.Configuration.Content>(
        buildParams,
        Configuration.Content.Default,
        emptyList(),
        initConfiguration
    ) {
    /**
     * Configurations must be Parcelable so the router's state can be saved and restored.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Configuration is a sealed hierarchy, so this when is exhaustive; adding a Content subtype
     * without a branch here fails to compile.
     */
    override fun a(configuration: Configuration): com.badoo.ribs.core.routing.action.RoutingAction =
        when (configuration) {
            Configuration.Content.Default -> com.badoo.ribs.core.routing.action.RoutingAction.Companion.noop.1()
        }

}
