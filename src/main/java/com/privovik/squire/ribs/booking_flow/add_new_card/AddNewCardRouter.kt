/*
 * Routes the add-card node with the RIBs Router and TransitionHandler, which are imported under
 * local aliases. It starts in the Default configuration with no permanent children, and resolving
 * any configuration yields a no-op, so no child node is ever attached.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.android.parcel.Parcelize
import com.badoo.ribs.core.Router as Navigator
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as Transitions

class AddNewCardRouter(
    buildParams: BuildParams<AddNewCardBuildParams?>,
    transitions: Transitions<Configuration>? = null
) : Navigator<AddNewCardRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transitions
) {

    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        RoutingAction.noop()

    /**
     * Content.Default is the sole configuration, so it is both the initial and the only routable
     * state.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }
    }
}
