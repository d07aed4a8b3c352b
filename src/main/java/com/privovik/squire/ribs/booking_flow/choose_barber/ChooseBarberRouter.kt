/*
 * Routes the choose-barber screen, starting on Content.Default, which attaches nothing. A
 * BookingCode configuration carries the chosen barber, and resolving it attaches a child built by
 * bookingCodeBuilder with that barber. Overlay declares no subtypes, so every configuration that
 * can be routed here is content.
 */
package com.privovik.squire.ribs.booking_flow.choose_barber

import android.os.Parcelable
import com.privovik.entities.Barber
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import app.bookingcode.BookingCodeBuilder
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class ChooseBarberRouter(
    buildParams: BuildParams<*>,
    @JvmField
    val bookingCodeBuilder: BookingCodeBuilder,
    initialConfig: TransitionHandler<ChooseBarberRouter.Configuration>? = null
) : Router<ChooseBarberRouter.Configuration>(
    buildParams,
    ChooseBarberRouter.Configuration.Content.Default,
    emptyList(),
    initialConfig
) {

    /**
     * Configurations are Parcelable so the router can write them into saved state.
     */
    sealed class Configuration : Parcelable {

        sealed class Overlay : Configuration()

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

            @Parcelize
            data class BookingCode(@JvmField val barber: @RawValue Barber) : Content()
        }
    }

    /**
     * Default gets the RoutingAction.noop() result; only BookingCode builds a child from the chosen barber.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        when (configuration) {
            is Configuration.Content.Default,
            -> RoutingAction.noop()

            is Configuration.Content.BookingCode -> AttachRibRoutingAction.attach { bookingCodeBuilder.build(it, configuration.barber) }
        }
}
