/*
 * Routes the booking confirmation screen between an empty default content and an overlay that
 * hosts the recurring-period selection child. The router starts on Content.Default with no
 * permanent children. showOverlay pushes a configuration, and resolveConfiguration turns
 * RecurringPeriodSettings into an attach action that builds the child from the stored builder and
 * the appointment id it carries.
 */
package com.privovik.squire.ribs.booking_flow.booking_confirmation

import android.os.Parcelable
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder
import kotlinx.parcelize.Parcelize

class BookingConfirmationRouter(
    buildParams: com.badoo.ribs.core.builder.BuildParams<*>,
    @JvmField
    val recurringSelectionBuilder: RecurringSelectionBuilder,
    initialConfig: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<BookingConfirmationRouter.Configuration>? = null
) : com.badoo.ribs.core.Router<BookingConfirmationRouter.Configuration>(
    buildParams,
    BookingConfirmationRouter.Configuration.Content.Default,
    emptyList(),
    initialConfig
) {

    sealed class Configuration : Parcelable {

        sealed class Overlay : Configuration() {

            @Parcelize
            data class RecurringPeriodSettings(val appointmentId: String) : Overlay()
        }

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }
    }

    override fun resolveConfiguration(configuration: Configuration): com.badoo.ribs.core.routing.action.RoutingAction =
        when (configuration) {
            is Configuration.Content.Default,
            -> com.badoo.ribs.core.routing.action.RoutingAction.noop()

            is Configuration.Overlay.RecurringPeriodSettings -> {
                // The appointment id is the only value passed from this configuration into the
                // child's build parameters.
                val params = RecurringSelectionBuilder.Params(appointmentId = configuration.appointmentId)

                // The child is built inside the attach lambda, which receives the build context
                // from the routing action.
                com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { recurringSelectionBuilder.build(it, params) }
            }
        }

    /**
     * Pushing as an overlay keeps the current content in place beneath the new configuration
     * instead of replacing it.
     */
    fun showOverlay(configuration: Configuration) = pushOverlay(configuration)
}
