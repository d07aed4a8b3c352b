package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcelable
import com.badoo.ribs.core.Router as h_2
import com.badoo.ribs.core.builder.BuildParams as b_2
import com.badoo.ribs.core.routing.action.RoutingAction as c_2
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as e_2

/**
 * Router whose only configuration is the default content, with no permanent children.
 */
class PermissionsRequestRouter constructor(
        buildParams: b_2<PermissionsRequestBuilder.Params>,
        initialConfiguration: e_2<Configuration>? = null
) : h_2<Configuration>(
        buildParams,
        Configuration.Content.Default,
        listOf(),
        initialConfiguration
) {
    /**
     * Every configuration resolves to the same routing action.
     */
    override fun a(configuration: Configuration): c_2 {
        return com.badoo.ribs.core.routing.action.RoutingAction.Companion.noop.1()
    }

    sealed class Configuration : Parcelable {
        
        sealed class Content: Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
