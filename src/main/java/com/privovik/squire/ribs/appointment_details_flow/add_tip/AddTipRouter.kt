/*
 * Routes the add-tip screen, which is built from a tip mode. It has a single Default content
 * configuration that resolves to a no-op, so this router never attaches a child.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_tip

import android.os.Parcelable
import addtip.AddTipContract
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class AddTipRouter(
    buildParams: BuildParams<AddTipContract.TipMode>,
    transition: TransitionHandler<Configuration>? = null,
) : Router<AddTipRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transition
) {
    /**
     * Configurations are Parcelable so the router's back stack can be saved and restored with the
     * saved state.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration(){
            @Parcelize object Default : Content()
        }
    }

    /**
     * Content is the only direct subtype and Default its only case, so every configuration
     * resolves to a no-op.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        when(configuration){
            is Configuration.Content -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
        }
}
