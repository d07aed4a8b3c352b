/*
 * Reads and writes the fee breakdown object, which holds customerBookingFee and waitingListFee as
 * longs. Both fields share one long adapter, so the when in fromJson only chooses which local
 * receives the value. Both names are required on read and are always written, in the order listed
 * in options.
 */
package com.privovik.squire.data.features.appointments.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse.CostsResponse.Fees.Breakdown
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class AppointmentResponse_CostsResponse_Fees_BreakdownJsonAdapter(moshi:
    Moshi) : JsonAdapter<Breakdown>() {
  /**
   * customerBookingFee is index 0 and waitingListFee is index 1; swapping them here would swap the
   * two fees on read.
   */
  private val options: Options = Options.of("customerBookingFee", "waitingListFee")

  /**
   * One adapter serves both fees because both have the Long type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "customerBookingFee")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AppointmentResponse.CostsResponse.Fees.Breakdown)"

  public override fun fromJson(reader: JsonReader): Breakdown {
    var customerBookingFee: Long? = null
    var waitingListFee: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"customerBookingFee":199,"waitingListFee":0} gives 0, then 1. A zero fee is a
        // valid value and passes the checks.
        0 -> customerBookingFee = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerBookingFee", "customerBookingFee", reader)
        1 -> waitingListFee = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waitingListFee", "waitingListFee", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent fee throws missingProperty rather than defaulting to zero.
    return Breakdown(
        customerBookingFee = customerBookingFee ?: throw Util.missingProperty("customerBookingFee", "customerBookingFee", reader),
        waitingListFee = waitingListFee ?: throw Util.missingProperty("waitingListFee", "waitingListFee", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Breakdown?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerBookingFee")
    longAdapter.toJson(writer, value.customerBookingFee)
    writer.name("waitingListFee")
    longAdapter.toJson(writer, value.waitingListFee)
    writer.endObject()
  }
}
