/*
 * Reads and writes the services cost object: three long totals, one with taxes, one without taxes
 * and one for the taxes alone. All three share one long adapter. The when in fromJson picks which
 * local each value fills, and construction fails unless all three arrived. toJson writes them in
 * the options order.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Services
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class AppointmentResponse_CostsResponse_ServicesJsonAdapter(moshi: Moshi) :
    JsonAdapter<Services>() {
  /**
   * Indices 0, 1 and 2 follow this order and must match the when branches; reordering them here
   * would assign values to the wrong totals.
   */
  private val options: Options = Options.of("totalWithTaxes", "totalWithoutTaxes", "totalTaxes")

  /**
   * This one adapter is reused for all three totals, since they all have the Long type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "totalWithTaxes")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Services)"

  public override fun fromJson(reader: JsonReader): Services {
    var totalWithTaxes: Long? = null
    var totalWithoutTaxes: Long? = null
    var totalTaxes: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"totalTaxes":20,"totalWithTaxes":120,"totalWithoutTaxes":100} gives 2, 0, 1
        // and sets each local. The three values are not checked against one another, so
        // inconsistent totals are accepted too.
        0 -> totalWithTaxes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWithTaxes", "totalWithTaxes", reader)
        1 -> totalWithoutTaxes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWithoutTaxes", "totalWithoutTaxes", reader)
        2 -> totalTaxes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTaxes", "totalTaxes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each total is required; a missing one throws missingProperty, which names it.
    return Services(
        totalWithTaxes = totalWithTaxes ?: throw Util.missingProperty("totalWithTaxes", "totalWithTaxes", reader),
        totalWithoutTaxes = totalWithoutTaxes ?: throw Util.missingProperty("totalWithoutTaxes", "totalWithoutTaxes", reader),
        totalTaxes = totalTaxes ?: throw Util.missingProperty("totalTaxes", "totalTaxes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Services?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalWithTaxes")
    longAdapter.toJson(writer, value.totalWithTaxes)
    writer.name("totalWithoutTaxes")
    longAdapter.toJson(writer, value.totalWithoutTaxes)
    writer.name("totalTaxes")
    longAdapter.toJson(writer, value.totalTaxes)
    writer.endObject()
  }
}
