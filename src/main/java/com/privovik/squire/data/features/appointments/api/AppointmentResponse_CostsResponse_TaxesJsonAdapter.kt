/*
 * Reads and writes the taxes part of a cost response, an object with one required long total.
 * Other names are skipped on read, and toJson writes total only, so any extra input fields are not
 * preserved.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Taxes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class AppointmentResponse_CostsResponse_TaxesJsonAdapter(moshi: Moshi) :
    JsonAdapter<Taxes>() {
  private val options: Options = Options.of("total")

  private val totalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Taxes)"

  public override fun fromJson(reader: JsonReader): Taxes {
    var total: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"total":0,"rate":5} gives 0, then -1. total becomes 0, and rate is skipped
        // along with its value.
        0 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Zero is accepted; only an absent total reaches missingProperty.
    return Taxes(
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Taxes?) {
    if (value == null) {
      // A null Taxes throws here; writing null needs the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
