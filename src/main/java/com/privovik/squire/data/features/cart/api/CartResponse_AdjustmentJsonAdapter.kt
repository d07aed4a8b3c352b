/*
 * Reads and writes one cart adjustment: a type, an amount, a fee flag and an optional name.
 * fromJson collects the four values from keys in any order and skips unknown keys. It requires
 * type, amount and isFee, while name may be absent or null and then stays null. toJson writes all
 * four names in the options order.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.cart.api.CartResponse.Adjustment
import com.privovik.squire.data.features.cart.api.CartResponse.Adjustment.AdjustmentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CartResponse_AdjustmentJsonAdapter(moshi: Moshi) : JsonAdapter<Adjustment>() {
  /**
   * Indices 0 to 3 returned by selectName follow this order and must match the when branches
   * below.
   */
  private val options = JsonReader.Options.of("type", "amount", "isFee", "name")

  /**
   * How a JSON type string turns into an AdjustmentType value is decided by the adapter Moshi
   * supplies for that enum.
   */
  private val typeAdapter: JsonAdapter<AdjustmentType> = moshi.adapter(
      AdjustmentType::class.java, emptySet(), "type")
  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType, emptySet(), "amount")
  private val isFeeAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType, emptySet(), "isFee")
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): Adjustment {
    var type: AdjustmentType? = null
    var amount: Long? = null
    var isFee: Boolean? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          amount = amountAdapter.fromJson(reader)
          if (amount == null) {
            throw unexpectedNull("amount", "amount", reader)
          }
        }
        2 -> {
          isFee = isFeeAdapter.fromJson(reader)
          if (isFee == null) {
            throw unexpectedNull("isFee", "isFee", reader)
          }
        }
        // No null check here: name is optional, so a missing key and an explicit null both leave
        // it null.
        3 -> name = nameAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only type, amount and isFee are required, and the first missing one in that order is
    // reported. For example, {"amount":5} fails on type.
    if (type == null) {
      throw missingProperty("type", "type", reader)
    } else if (amount == null) {
      throw missingProperty("amount", "amount", reader)
    } else if (isFee == null) {
      throw missingProperty("isFee", "isFee", reader)
    } else {
      return Adjustment(
          type = type, amount = amount, isFee = isFee, name = name
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Adjustment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("isFee")
    isFeeAdapter.toJson(writer, value.isFee)
    writer.name("name")
    // name is written even when null. How that null appears in the output is left to nameAdapter
    // and the writer.
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Adjustment)"
}
