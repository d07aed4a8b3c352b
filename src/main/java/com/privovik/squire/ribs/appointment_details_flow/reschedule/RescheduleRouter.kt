/*
 * Drives the reschedule screen's routing. The router starts on an empty Default content
 * configuration and keeps ChooseTime attached as a permanent configuration. resolveConfiguration
 * turns ChooseTime into an attached child built by an EmbeddedRouteFactory given this router.
 */
package com.privovik.squire.ribs.appointment_details_flow.reschedule

import android.os.Parcelable
import app.booking.calendar.ChooseTimeBuilder
import com.badoo.ribs.core.Router
import kotlinx.parcelize.Parcelize
import app.reschedule.flow.EmbeddedRouteFactory
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

/**
 * initialRouting defaults to null, so the router starts from Default, with the permanent
 * ChooseTime alongside it.
 */
class RescheduleRouter(
    buildParams: com.badoo.ribs.core.builder.BuildParams<*>,
    initialRouting: TransitionHandler<Configuration>? = null,
    @JvmField
    val chooseTimeBuilder: ChooseTimeBuilder
) : Router<RescheduleRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    listOf(
        Configuration.Permanent.ChooseTime
    ),
    initialRouting
) {

    sealed class Configuration : Parcelable {
        sealed class Permanent : Configuration() {
            @Parcelize
            object ChooseTime : Permanent()
        }

        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    // Only the permanent time picker gets a child; every other configuration resolves to nothing.
    override fun resolveConfiguration(configuration: Configuration): com.badoo.ribs.core.routing.action.RoutingAction =
        when (configuration) {
            is Configuration.Permanent.ChooseTime ->
                com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach(
                    EmbeddedRouteFactory(this)
                )
            else -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
        }


}
