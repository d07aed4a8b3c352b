/*
 * Reads and writes CartRequest.AppointmentRequest as a JSON object with Moshi, following the same
 * pattern as the cart adapter. Sub-adapters are fetched once in the constructor; fromJson fills
 * nullable locals and then builds the appointment, and toJson writes all five keys in a fixed
 * order. Only bookedWithAnyBarber is required; every other field may be missing or null.
 */
package com.privovik.squire.data.features.cart.api

import clock.UtcDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class CartRequest_AppointmentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartRequest.AppointmentRequest>() {
  /**
   * Index order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "customerId", "barberId", "bookedWithAnyBarber", "dateTime", "services")

  /**
   * Used for both customerId and barberId.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE,
      emptySet(), "bookedWithAnyBarber")

  /**
   * The JSON form of dateTime is whatever adapter this Moshi instance supplies for UtcDateTime.
   */
  private val dateTimeAdapter: JsonAdapter<UtcDateTime?> = moshi.adapter(UtcDateTime::class.java,
      emptySet(), "dateTime")

  private val servicesAdapter: JsonAdapter<List<CartRequest.ServiceIdRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartRequest.ServiceIdRequest::class.java), emptySet(), "services")

  override fun fromJson(reader: JsonReader): CartRequest.AppointmentRequest {
    var customerId: String? = null
    var barberId: String? = null
    var bookedWithAnyBarber: Boolean? = null
    var dateTime: UtcDateTime? = null
    var services: List<CartRequest.ServiceIdRequest>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key not in options; it is skipped together with its value, and a repeated key
      // keeps the last value read.
      when (reader.selectName(options)) {
        0 -> customerId = stringAdapter.fromJson(reader)
        1 -> barberId = stringAdapter.fromJson(reader)
        // A literal null for this flag fails immediately with unexpectedNull rather than
        // defaulting to false.
        2 -> bookedWithAnyBarber = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bookedWithAnyBarber", "bookedWithAnyBarber", reader)
        3 -> dateTime = dateTimeAdapter.fromJson(reader)
        4 -> services = servicesAdapter.fromJson(reader)
        -1 -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    // If bookedWithAnyBarber never appeared, construction fails with missingProperty. So
    // {"customerId":"c1"} throws, whereas {"bookedWithAnyBarber":true} yields an appointment with
    // every other field null.
    return CartRequest.AppointmentRequest(
        customerId = customerId ?: null,
        barberId = barberId ?: null,
        bookedWithAnyBarber = bookedWithAnyBarber ?: throw Util.missingProperty("bookedWithAnyBarber",
            "bookedWithAnyBarber", reader),
        dateTime = dateTime ?: null,
        services = services ?: null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartRequest.AppointmentRequest?) {
    // Null input throws; use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("barberId")
    stringAdapter.toJson(writer, value_.barberId)
    writer.name("bookedWithAnyBarber")
    booleanAdapter.toJson(writer, value_.bookedWithAnyBarber)
    writer.name("dateTime")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("services")
    servicesAdapter.toJson(writer, value_.services)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartRequest.AppointmentRequest)"
}
