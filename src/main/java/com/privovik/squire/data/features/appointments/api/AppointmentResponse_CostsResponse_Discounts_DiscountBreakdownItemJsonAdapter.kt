/*
 * Reads and writes one discount breakdown entry, an object holding a DiscountType under "type" and
 * a long under "amount". How the type value maps to DiscountType is left to whatever adapter Moshi
 * supplies for that type. fromJson requires both names, and toJson writes type first, then amount.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem.DiscountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class AppointmentResponse_CostsResponse_Discounts_DiscountBreakdownItemJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<DiscountBreakdownItem>() {
  /**
   * Index 0 is "type" and index 1 is "amount", matching the branches in fromJson.
   */
  private val options: Options = Options.of("type", "amount")

  private val typeAdapter: JsonAdapter<DiscountType> =
      moshi.adapter(DiscountType::class.java, emptySet(), "type")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem)"

  public override fun fromJson(reader: JsonReader): DiscountBreakdownItem {
    var type: DiscountType? = null
    var amount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: an object with amount 250 listed before type gives 1, then 0, so input order does
      // not matter. An unknown name returns -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both names must have appeared with non-null values; an absent one throws missingProperty,
    // which names it in the error.
    return DiscountBreakdownItem(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DiscountBreakdownItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }
}
