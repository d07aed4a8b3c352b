package com.privovik.squire.ribs.auth_flow.auth_home

import android.os.Parcelable
import h9.h_2
import i9.b_2
import kotlinx.parcelize.Parcelize
import app.transition.e_2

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
    override fun a(configuration: Configuration): j9.c_2 =
        when (configuration) {
            Configuration.Content.Default -> j9.b_2()
        }

}
