/*
 * Holds the result of an appointment lookup: a state and message string, the customer's profile
 * state and several nullable appointment fields. getAllAppointments merges some of these fields
 * into one list, and primaryAppointment picks a single one. ProfileState's boolean flags each read
 * its code.
 */
package com.privovik.squire.data.network.responses

import android.os.Parcelable
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

data class ApptByConfirmationResponse(
    var state: String,
    var message: String,
    var profileState: ProfileState,
    var appointment: Appointment?,
    var waitingList: Appointment?,
    var upcomingwaitingLists: List<Appointment>?,
    var upcomingAppointments: List<Appointment>?,
    var pastAppointments: List<Appointment>?

){
    /**
     * Appends the single appointment (if non-null), then the upcoming list, then the past list,
     * treating null lists as empty. waitingList and upcomingwaitingLists are not included. For
     * example, a null appointment, two upcoming and null past gives two items.
     */
    fun getAllAppointments(): List<Appointment> {
        return listOfNotNull(appointment) + (upcomingAppointments ?: emptyList()) +
                (pastAppointments ?: emptyList())
    }

    /**
     * Returns appointment if set, otherwise waitingList, and is null only when both are null.
     */
    val primaryAppointment: Appointment?
        get() = appointment ?: waitingList

    @Parcelize
    data class ProfileState(
        val code: Code,
        val missingFields: List<MissingField>,
        val customer: Customer?
    ) : Parcelable {

        enum class Code(val value: String) {
            @SerializedName("complete") COMPLETE("complete"),
            @SerializedName("incomplete") INCOMPLETE("incomplete"),
            @SerializedName("insufficient") INSUFFICIENT("insufficient")
        }

        /**
         * Each flag is true for just one code, so a null code leaves all three false.
         */
        val isComplete: Boolean
            get() = code == Code.COMPLETE

        val isIncomplete: Boolean
            get() = code == Code.INCOMPLETE

        val isInsufficient: Boolean
            get() = code == Code.INSUFFICIENT

        enum class MissingField(val value: String) {
            @SerializedName("email") EMAIL("email"),
            @SerializedName("lastName") LAST_NAME("lastName"),
            @SerializedName("phone") PHONE("phone")
        }
    }


}
