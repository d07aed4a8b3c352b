package com.privovik.squire.ribs.appointment_details_flow.appointment_details

import android.os.Parcelable
import addtip.AddTipBuilder
import app.reschedule.flow.RescheduleBuilder
import com.privovik.entities.Appointment
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder
import h9.h_2
import i9.b_2
import j9.a_2
import j9.c_2
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import promo.appointment.AddPromoCodeBuilder2
import app.transition.e_2

/**
 * Starts on Default, with no overlays, and opens each child flow on demand from its configuration.
 */
class AppointmentDetailsRouter(
    buildParams: b_2<Appointment>,
    transition: e_2<Configuration>? = null,
    val promoCodeBuilder: AddPromoCodeBuilder2,
    val addTipBuilder: AddTipBuilder,
    val rescheduleBuilder: RescheduleBuilder,
    val recurringSelectionBuilder: RecurringSelectionBuilder
) : h_2<Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transition
) {
    sealed class Configuration : Parcelable {
        sealed class Overlay : Configuration(){
            /**
             * Keeps only the appointment id so it can be written to the parcel and rebuilt after
             * restore.
             */
            @Parcelize data class RecurringPeriodSettings(val appointmentId: String) : Overlay()
        }

        sealed class Content : Configuration(){
            @Parcelize object Default : Content()
            /**
             * The no-argument constructor lets parcel restore create it; after restore,
             * appointment is unset until assigned.
             */
            @Parcelize class PromoCode() : Content() {
                // Not written to the parcel; only the configuration type is restored
                @IgnoredOnParcel
                lateinit var appointment: Appointment

                constructor(appointment: Appointment) : this() {
                    this.appointment = appointment
                }
            }
            @Parcelize object AddTip : Content()
            @Parcelize object Reschedule : Content()
        }
    }

    /**
     * Reading appointment on a restored PromoCode throws, since the lateinit field is never set
     * from the parcel.
     */
    override fun a(configuration: Configuration): c_2 =
        when(configuration){
            is Configuration.Content.PromoCode -> a_2.a { promoCodeBuilder.build(it, configuration.appointment) }
            is Configuration.Content.AddTip -> a_2.a { addTipBuilder.build(it) }
            is Configuration.Content.Default -> j9.b_2()
            is Configuration.Content.Reschedule -> a_2.a { rescheduleBuilder.build(it) }
            is Configuration.Overlay.RecurringPeriodSettings -> a_2.a { recurringSelectionBuilder.build(it, configuration.appointmentId) }
        }
}
