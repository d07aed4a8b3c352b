/*
 * Reads and writes the gift card part of a cost response, a JSON object whose only required member
 * is a long amount. Any other name is skipped on read, and toJson writes amount alone.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.GiftCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class AppointmentResponse_CostsResponse_GiftCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftCard>() {
  private val options: Options = Options.of("amount")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.GiftCard)"

  public override fun fromJson(reader: JsonReader): GiftCard {
    var amount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 exists, so selectName returns 0 for amount and -1 for everything else. For
        // example, {"amount":1000,"code":"x"} keeps 1000 and drops code.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches here with amount still null, so missingProperty throws.
    return GiftCard(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GiftCard?) {
    // Null is refused here; use nullSafe() for nullable writes.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }
}
