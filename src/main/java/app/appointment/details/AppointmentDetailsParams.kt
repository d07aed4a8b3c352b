/*
 * Bundles a view factory and an optional transition handler, each with a default, so callers may
 * override either.
 */
package app.appointment.details

import com.badoo.ribs.core.routing.transition.effect.Gravity
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import app.transition.SlideTransition
import app.views.DefaultViewFactory
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter

/**
 * The default slides with top gravity, and its condition is true only when the target is an
 * Overlay or Reschedule configuration.
 */
class AppointmentDetailsParams(
    val viewFactory: AppointmentDetailsView2.ViewFactory = DefaultViewFactory(),
    val configuration: TransitionHandler<AppointmentDetailsRouter.Configuration>? =
        SlideTransition (
            gravity = Gravity.TOP,
            condition = {
                it.target is AppointmentDetailsRouter.Configuration.Overlay ||
                        it.target is AppointmentDetailsRouter.Configuration.Content.Reschedule
            }
        )
)
