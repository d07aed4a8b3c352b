/*
 * A router for the permissions-request rib that has a single configuration. Every configuration
 * resolves to a no-op routing action, so it never attaches child nodes.
 */
package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcelable
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

/**
 * Routing starts at Default, with an empty list of permanent parts. The optional handler is passed
 * through unchanged.
 */
class PermissionsRequestRouter constructor(
        buildParams: BuildParams<PermissionsRequestBuilder.Params>,
        initialConfiguration: TransitionHandler<PermissionsRequestRouter.Configuration>? = null
) : Router<PermissionsRequestRouter.Configuration>(
        buildParams,
        Configuration.Content.Default,
        listOf(),
        initialConfiguration
) {
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return RoutingAction.noop()
    }

    /**
     * The sealed nesting leaves Default as the only leaf. It is a parcelable object so the
     * router's state can be saved.
     */
    sealed class Configuration : Parcelable {
        
        sealed class Content: Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
