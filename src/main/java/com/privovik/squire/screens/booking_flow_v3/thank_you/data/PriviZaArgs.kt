/*
 * Parcelable arguments for the thank-you screen: a successful booking with its appointment and
 * payment method, or a bare retrieval-error case.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you.data

import android.os.Parcelable
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import kotlinx.parcelize.Parcelize

sealed class PriviZaArgs : Parcelable {

    @Parcelize
    data class Success(val appt: Appointment, val paymentMethod: PaymentMethod) :
        PriviZaArgs() {

        /**
         * Read-only alias that returns appt, so both names give the same Appointment.
         */
        val appointment: Appointment
            get() = appt
    }

    @Parcelize
    object ErrorRetrievingAppt : PriviZaArgs()
}
