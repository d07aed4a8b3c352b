/*
 * Reads and writes the Discounts part of a cost response as a JSON object with a numeric total and
 * a breakdown array, each element of which goes through Moshi's adapter for DiscountBreakdownItem.
 * fromJson accepts the two names in any order and skips unknown ones, then builds the object;
 * toJson writes total first, then breakdown.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Discounts
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Discounts.DiscountBreakdownItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class AppointmentResponse_CostsResponse_DiscountsJsonAdapter(moshi:
    Moshi) : JsonAdapter<Discounts>() {
  /**
   * selectName returns a name's position in this list, so total is 0 and breakdown is 1, and the
   * when branches in fromJson depend on that order.
   */
  private val options: Options = Options.of("total", "breakdown")

  private val totalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  private val breakdownAdapter: JsonAdapter<List<DiscountBreakdownItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiscountBreakdownItem::class.java), emptySet(), "breakdown")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Discounts)"

  public override fun fromJson(reader: JsonReader): Discounts {
    var total: Long? = null
    var breakdown: List<DiscountBreakdownItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"total":500,"x":1,"breakdown":[]} yields 0, then -1, then 1, and builds
      // Discounts(500, []). A repeated name keeps its last value.
      when (reader.selectName(options)) {
        0 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        1 -> breakdown = breakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdown", "breakdown", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name that never appeared leaves its local null, so missingProperty throws here.
    return Discounts(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Discounts?) {
    // This adapter on its own refuses a null Discounts; writing one needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.name("breakdown")
    breakdownAdapter.toJson(writer, value.breakdown)
    writer.endObject()
  }
}
