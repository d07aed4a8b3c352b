/*
 * Routes the choose-time node with one Parcelable configuration, Content.Default, which is the
 * initial entry and the only value the sealed hierarchy allows; no permanent parts are passed and
 * the optional transition handler goes straight to the base router.
 */
package com.privovik.squire.ribs.booking_flow.choose_time

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import app.booking.calendar.ChooseTimeContract.PresentationMode
import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter.Configuration
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.Router as Navigator
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class ChooseTimeRouter(
    buildParams: BuildParams<PresentationMode>,
    transitionConfiguration: TransitionHandler<Configuration>? = null
) : Navigator<Configuration>(buildParams, Configuration.Content.Default, emptyList(), transitionConfiguration) {

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Resolves every configuration to a no-op, so no child is ever attached.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return RoutingAction.noop()
    }
}
