package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcelable
import com.badoo.ribs.core.Router as h_2
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

/**
 * Router whose only configuration is the default content, with no permanent children.
 */
class PermissionsRequestRouter constructor(
        buildParams: BuildParams<PermissionsRequestBuilder.Params>,
        initialConfiguration: TransitionHandler<Configuration>? = null
) : h_2<Configuration>(
        buildParams,
        Configuration.Content.Default,
        listOf(),
        initialConfiguration
) {
    /**
     * Every configuration resolves to the same routing action.
     */
    override fun a(configuration: Configuration): RoutingAction {
        return com.badoo.ribs.core.routing.action.RoutingAction.noop()
    }

    sealed class Configuration : Parcelable {
        
        sealed class Content: Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
