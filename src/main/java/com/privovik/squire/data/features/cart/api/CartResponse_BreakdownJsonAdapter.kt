/*
 * Reads and writes a cart's fee breakdown made of five required long amounts. A single shared long
 * adapter parses each key. An explicit null fails as soon as it is read, and a missing key fails
 * only after the object closes. Unknown keys are skipped. toJson writes the five names in the same
 * order as the options table.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.cart.api.CartResponse.Breakdown
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CartResponse_BreakdownJsonAdapter(moshi: Moshi) : JsonAdapter<Breakdown>() {
  /**
   * selectName returns the position in this list, 0 for totalFee up to 4 for
   * outstandingChargeAmount. The when branches rely on it.
   */
  private val options = JsonReader.Options.of("totalFee", "waitingListFee",
      "customerBookingFee", "amountLeftForPayment", "outstandingChargeAmount")

  /**
   * Requested under the name totalFee but used for all five amounts, so a change to it affects
   * every field.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "totalFee")

  override fun fromJson(reader: JsonReader): Breakdown {
    var totalFee: Long? = null
    var waitingListFee: Long? = null
    var customerBookingFee: Long? = null
    var amountLeftForPayment: Long? = null
    var outstandingChargeAmount: Long? = null
    reader.beginObject()
    // Keys may come in any order. A repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalFee = longAdapter.fromJson(reader)
          if (totalFee == null) {
            throw unexpectedNull("totalFee", "totalFee", reader)
          }
        }
        1 -> {
          waitingListFee = longAdapter.fromJson(reader)
          if (waitingListFee == null) {
            throw unexpectedNull("waitingListFee", "waitingListFee", reader)
          }
        }
        2 -> {
          customerBookingFee = longAdapter.fromJson(reader)
          if (customerBookingFee == null) {
            throw unexpectedNull("customerBookingFee", "customerBookingFee", reader)
          }
        }
        3 -> {
          amountLeftForPayment = longAdapter.fromJson(reader)
          if (amountLeftForPayment == null) {
            throw unexpectedNull("amountLeftForPayment", "amountLeftForPayment", reader)
          }
        }
        4 -> {
          outstandingChargeAmount = longAdapter.fromJson(reader)
          if (outstandingChargeAmount == null) {
            throw unexpectedNull("outstandingChargeAmount", "outstandingChargeAmount", reader)
          }
        }
        -1 -> {
          // A name not in options gives -1, and its value is skipped whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in options order, so only the first gap is reported. For example, an object holding
    // only totalFee and customerBookingFee fails on waitingListFee, not on the two later fields.
    if (totalFee == null) {
      throw missingProperty("totalFee", "totalFee", reader)
    } else if (waitingListFee == null) {
      throw missingProperty("waitingListFee", "waitingListFee", reader)
    } else if (customerBookingFee == null) {
      throw missingProperty("customerBookingFee", "customerBookingFee", reader)
    } else if (amountLeftForPayment == null) {
      throw missingProperty("amountLeftForPayment", "amountLeftForPayment", reader)
    } else if (outstandingChargeAmount == null) {
      throw missingProperty("outstandingChargeAmount", "outstandingChargeAmount", reader)
    } else {
      // All five values are smart-cast to non-null here, which is why every field needs a check
      // above.
      return Breakdown(
          totalFee = totalFee, waitingListFee = waitingListFee,
          customerBookingFee = customerBookingFee, amountLeftForPayment = amountLeftForPayment,
          outstandingChargeAmount = outstandingChargeAmount
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Breakdown?) {
    // A null Breakdown is rejected; nullSafe() on this adapter is needed to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written in a fixed order regardless of input order. Keys skipped on reading do not reappear.
    writer.name("totalFee")
    longAdapter.toJson(writer, value.totalFee)
    writer.name("waitingListFee")
    longAdapter.toJson(writer, value.waitingListFee)
    writer.name("customerBookingFee")
    longAdapter.toJson(writer, value.customerBookingFee)
    writer.name("amountLeftForPayment")
    longAdapter.toJson(writer, value.amountLeftForPayment)
    writer.name("outstandingChargeAmount")
    longAdapter.toJson(writer, value.outstandingChargeAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Breakdown)"
}
