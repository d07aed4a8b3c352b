/*
 * Reads and writes the Fees part of a cost response: a nested breakdown object, handed to Moshi's
 * Breakdown adapter, and a long total. fromJson gathers both in any order and fails if either is
 * absent or null. toJson writes breakdown first, then total.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Fees
import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Fees.Breakdown
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class AppointmentResponse_CostsResponse_FeesJsonAdapter(moshi: Moshi) :
    JsonAdapter<Fees>() {
  /**
   * The order here sets the indices: breakdown is 0 and total is 1 in the when below.
   */
  private val options: Options = Options.of("breakdown", "total")

  private val breakdownAdapter: JsonAdapter<Breakdown> = moshi.adapter(Breakdown::class.java,
      emptySet(), "breakdown")

  private val totalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Fees)"

  public override fun fromJson(reader: JsonReader): Fees {
    var breakdown: Breakdown? = null
    var total: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"total":900,"breakdown":{...}} yields 1, then 0. The breakdown object is
      // consumed whole by its adapter, so the loop resumes at the next name.
      when (reader.selectName(options)) {
        0 -> breakdown = breakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdown", "breakdown", reader)
        1 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // total is taken as given and is not checked against the breakdown figures.
    return Fees(
        breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Fees?) {
    // Null input is refused; callers that need to write null must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("breakdown")
    breakdownAdapter.toJson(writer, value.breakdown)
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
