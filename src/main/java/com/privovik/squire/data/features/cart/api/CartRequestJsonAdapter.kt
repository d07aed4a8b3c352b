/*
 * Reads and writes CartRequest as a JSON object using Moshi. The constructor asks Moshi once for
 * one adapter per field type, and both directions hand each value to those adapters. fromJson
 * collects keys into nullable locals in whatever order they arrive, then builds the object,
 * throwing when a required field was absent or explicitly null. toJson always writes all eight
 * keys in a fixed order.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class CartRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartRequest>() {
  /**
   * Positions here are the indices that selectName returns, so their order must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "tips", "new_appointments", "promoCode", "giftCardCode", "payments", "platform",
      "isReservation", "isBookNoPay")

  private val tipsAdapter: JsonAdapter<List<CartRequest.TipRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartRequest.TipRequest::class.java), emptySet(), "tips")

  private val appointmentsAdapter: JsonAdapter<List<CartRequest.AppointmentRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartRequest.AppointmentRequest::class.java), emptySet(), "appointments")

  /**
   * Also serves giftCardCode, since both are nullable strings.
   */
  private val promoCodeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "promoCode")

  private val paymentsAdapter: JsonAdapter<List<CartRequest.PaymentRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartRequest.PaymentRequest::class.java), emptySet(), "payments")

  private val platformAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "platform")

  /**
   * Shared by isReservation and isBookNoPay; it handles the primitive boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isReservation")

  override fun fromJson(reader: JsonReader): CartRequest {
    var tips: List<CartRequest.TipRequest>? = null
    var appointments: List<CartRequest.AppointmentRequest>? = null
    var promoCode: String? = null
    var giftCard: String? = null
    var payments: List<CartRequest.PaymentRequest>? = null
    var platform: String? = null
    var isReservation: Boolean? = null
    var isBookNoPay: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1 and is skipped together with its value; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> tips = tipsAdapter.fromJson(reader)
        // For required fields, a JSON null throws unexpectedNull at once, naming the property and
        // its key; a key that never appears is caught only after the loop.
        1 -> appointments = appointmentsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appointments", "new_appointments", reader)
        2 -> promoCode = promoCodeAdapter.fromJson(reader)
        3 -> giftCard = promoCodeAdapter.fromJson(reader)
        4 -> payments = paymentsAdapter.fromJson(reader)
        5 -> platform = platformAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("platform", "platform", reader)
        6 -> isReservation = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isReservation", "isReservation", reader)
        7 -> isBookNoPay = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isBookNoPay", "isBookNoPay", reader)
        -1 -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    // Optional fields stay null when absent; appointments, platform and both flags throw
    // missingProperty if they were never seen.
    return CartRequest(
        tips = tips ?: null,
        appointments = appointments ?: throw Util.missingProperty("appointments",
            "new_appointments", reader),
        promoCode = promoCode ?: null,
        giftCard = giftCard ?: null,
        payments = payments ?: null,
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        isReservation = isReservation ?: throw Util.missingProperty("isReservation",
            "isReservation", reader),
        isBookNoPay = isBookNoPay ?: throw Util.missingProperty("isBookNoPay", "isBookNoPay", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartRequest?) {
    // A null CartRequest is rejected; wrapping this adapter with nullSafe() lets callers write
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null optional fields are still passed to their adapters, and whether the key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("tips")
    tipsAdapter.toJson(writer, value_.tips)
    writer.name("new_appointments")
    appointmentsAdapter.toJson(writer, value_.appointments)
    writer.name("promoCode")
    promoCodeAdapter.toJson(writer, value_.promoCode)
    writer.name("giftCardCode")
    promoCodeAdapter.toJson(writer, value_.giftCard)
    writer.name("payments")
    paymentsAdapter.toJson(writer, value_.payments)
    writer.name("platform")
    platformAdapter.toJson(writer, value_.platform)
    writer.name("isReservation")
    booleanAdapter.toJson(writer, value_.isReservation)
    writer.name("isBookNoPay")
    booleanAdapter.toJson(writer, value_.isBookNoPay)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartRequest)"
}
