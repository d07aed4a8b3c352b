/*
 * Routes the appointment-details screen to its children: promo-code entry, tip adding,
 * rescheduling and a recurring-period overlay. Each child is built by an injected builder when its
 * configuration is resolved. The router starts on Default, which attaches nothing. exit and pop
 * both remove the top configuration from the back stack.
 */
package com.privovik.squire.ribs.appointment_details_flow.appointment_details

import android.os.Parcelable
import addtip.AddTipBuilder
import app.reschedule.flow.RescheduleBuilder
import com.privovik.entities.Appointment
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import promo.appointment.AddPromoCodeBuilder2
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

/**
 * The builders are JvmField, so other code, including the AddTip lambda that receives this router,
 * sees them as plain public fields without getters.
 */
class AppointmentDetailsRouter(
    buildParams: BuildParams<Appointment>,
    transition: TransitionHandler<Configuration>? = null,
    @JvmField
    val promoCodeBuilder: AddPromoCodeBuilder2,
    @JvmField
    val addTipBuilder: AddTipBuilder,
    @JvmField
    val rescheduleBuilder: RescheduleBuilder,
    @JvmField
    val recurringSelectionBuilder: RecurringSelectionBuilder
) : Router<AppointmentDetailsRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transition
) {
    sealed class Configuration : Parcelable {
        sealed class Overlay : Configuration(){
            /**
             * Carries only the appointment id. As a data class, two instances with the same id are
             * equal.
             */
            @Parcelize data class RecurringPeriodSettings(@JvmField val appointmentId: String) : Overlay()
        }

        sealed class Content : Configuration(){
            /**
             * The initial configuration. It resolves to a no-op, so no child is attached.
             */
            @Parcelize object Default : Content()
            @Parcelize class PromoCode() : Content() {
                // Not written to the parcel; only the configuration type is restored
                @IgnoredOnParcel
                lateinit var appointment: Appointment

                /**
                 * Only this constructor sets appointment. Reading it on an instance built with the
                 * no-argument constructor throws UninitializedPropertyAccessException.
                 */
                constructor(appointment: Appointment) : this() {
                    this.appointment = appointment
                }
            }
            @Parcelize object AddTip : Content()
            @Parcelize object Reschedule : Content()
        }
    }

    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        when(configuration){
            is Configuration.Content.PromoCode -> AttachRibRoutingAction.attach { promoCodeBuilder.build(it, AppointmentForValidation.fromAppointment(configuration.appointment)) }
            is Configuration.Content.AddTip -> AttachRibRoutingAction.attach(app.appointment.details.NormalDetailsLambda(this) as (com.badoo.ribs.core.builder.BuildContext) -> Any?)
            is Configuration.Content.Default -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
            is Configuration.Content.Reschedule -> AttachRibRoutingAction.attach { rescheduleBuilder.build(it) }
            is Configuration.Overlay.RecurringPeriodSettings -> AttachRibRoutingAction.attach { recurringSelectionBuilder.build(it, RecurringSelectionBuilder.Params(configuration.appointmentId)) }
        }

    /**
     * exit and pop both return popBackStack's result, so the two are interchangeable.
     */
    fun exit(): Boolean = popBackStack()

    fun pop(): Boolean = popBackStack()
}
