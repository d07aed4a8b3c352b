/*
 * Moshi adapter for the Details object nested in a card response. It maps the JSON keys exp_year
 * and exp_month to expirationYear and expirationMonth, and reads brand through the enum adapter.
 * Keys may arrive in any order. After the object ends, each field must have been present and
 * non-null.
 */
package com.privovik.common.data.payment.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardResponse_DetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardResponse.Details>() {
  /**
   * selectName returns 0 to 3 in this key order, and the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last4", "exp_year", "exp_month",
      "brand")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "last4")
  /**
   * One Int adapter serves both expiry fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expirationYear")
  private val ResponseCardBrandAdapter: JsonAdapter<PaymentCardResponse.Details.ResponseCardBrand> =
      moshi.adapter(PaymentCardResponse.Details.ResponseCardBrand::class.java, emptySet(), "brand")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentCardResponse.Details)"

  override fun fromJson(reader: JsonReader): PaymentCardResponse.Details {
    reader.beginObject()
    var last4: String? = null
    var expirationYear: Int? = null
    var expirationMonth: Int? = null
    var brand: PaymentCardResponse.Details.ResponseCardBrand? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> last4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last4",
            "last4", reader)
        // Errors carry both the Kotlin property name and the JSON key, for example
        // "expirationYear" and "exp_year".
        1 -> expirationYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationYear",
            "exp_year", reader)
        2 -> expirationMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationMonth",
            "exp_month", reader)
        // A JSON null brand throws here rather than becoming UNKNOWN.
        3 -> brand = ResponseCardBrandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
            "brand", reader)
      }
    }
    reader.endObject()
    // For example, a body missing exp_month throws missingProperty for expirationMonth even if
    // every other key was read.
    return PaymentCardResponse.Details(
        last4 = last4 ?: throw Util.missingProperty("last4", "last4", reader),
        expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear",
            "exp_year", reader),
        expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth",
            "exp_month", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader)
    )
  }

  /**
   * Fields are written under their JSON keys (exp_year, exp_month), so output can be read back by
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value: PaymentCardResponse.Details?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("last4")
    stringAdapter.toJson(writer, value.last4)
    writer.name("exp_year")
    intAdapter.toJson(writer, value.expirationYear)
    writer.name("exp_month")
    intAdapter.toJson(writer, value.expirationMonth)
    writer.name("brand")
    ResponseCardBrandAdapter.toJson(writer, value.brand)
    writer.endObject()
  }
}
