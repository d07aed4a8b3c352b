/*
 * Holds an appointment's customer, shop, cost, tip and promo fields as a parcelable data class,
 * built from an Appointment by from or fromAppointment, with tipAmount and tip as the Gson keys
 * for the two tip fields. Tip options come from the appointment's costs when present and
 * non-empty, and otherwise from defaultTips, which also supplies the constructor default.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import android.os.Parcelable
import androidx.annotation.Keep
import com.privovik.entities.Appointment
import com.privovik.entities.Tip
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When built without availableTips, a null serviceCost counts as 0 and gives four zero-amount
 * tips, while customTipAmount and predefinedTipPercentage stay mutable after construction.
 */
@Keep
@Parcelize
data class AppointmentForValidation(
  val customerId: String? = null,
  val barberId: String?,
  val shopId: String,
  val serviceCost: Int? = null,
  @SerializedName("tipAmount")
  var customTipAmount: Int? = null,
  val promoCode: String? = null,
  val currency: String? = "",
  val appointmentId: String? = null,
  val services: List<Map<String, String>>? = null,
  @SerializedName("tip")
  var predefinedTipPercentage: Int? = null,
  val availableTips: List<Tip> = defaultTips(serviceCost ?: 0),
  val includeWaitingListFee: Boolean = false
) : Parcelable {
  companion object {
    fun from(appointment: Appointment) = fromAppointment(appointment)

    // Falls back to the default tip options when the appointment has none.
    fun fromAppointment(appointment: Appointment) = AppointmentForValidation(
      customerId = appointment.customerId,
      barberId = appointment.barberId,
      shopId = appointment.shopId,
      serviceCost = appointment.serviceTotal,
      customTipAmount = appointment.tipAmount,
      currency = appointment.shop?.currency,
      appointmentId = appointment.id,

      availableTips = (appointment.costs
        ?.tips
        ?.availableTips
      ?: defaultTips(appointment.serviceTotal)).run {
        // An empty list from costs falls back as well, so an appointment with serviceTotal 2000
        // and no tips gets 200, 300, 400 and 500.
        if (isEmpty()) {
          defaultTips(appointment.serviceTotal)
        } else {
          this
        }
      }
    )

    /**
     * Each amount is the labelled percentage of serviceCost: with serviceCost 1000, "10" gives
     * 100 and "20" gives 200. Integer division drops remainders, and a zero cost gives all zeros.
     */
    fun defaultTips(serviceCost: Int) = arrayOf(
      Tip("10", serviceCost * 10 / 100),
      Tip("15", serviceCost * 15 / 100),
      Tip("20", serviceCost * 20 / 100),
      Tip("25", serviceCost * 25 / 100)
    ).asList()
  }
}
