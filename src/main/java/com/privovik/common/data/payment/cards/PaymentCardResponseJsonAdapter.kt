/*
 * Moshi adapter for PaymentCardResponse. fromJson walks the object's keys in whatever order they
 * arrive and delegates each known key to a per-type adapter. It checks that all three fields were
 * present and non-null only after the object ends. toJson writes the three fields in a fixed
 * order.
 */
package com.privovik.common.data.payment.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardResponse>() {
  /**
   * Indices 0, 1 and 2 returned by selectName follow this order, and the when branches in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isDefault", "details")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  /**
   * The last argument names the field for Moshi's messages; the type is the boxed Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefault")
  private val detailsAdapter: JsonAdapter<PaymentCardResponse.Details> =
      moshi.adapter(PaymentCardResponse.Details::class.java, emptySet(), "details")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentCardResponse)"

  override fun fromJson(reader: JsonReader): PaymentCardResponse {
    reader.beginObject()
    var id: String? = null
    var isDefault: Boolean? = null
    var details: PaymentCardResponse.Details? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails immediately. An absent key is caught only after the
        // loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        // If a key appears twice, the later value overwrites the earlier one.
        1 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
            "isDefault", reader)
        2 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
      }
    }
    reader.endObject()
    // Each missing field throws with its name, so {"id":"c1","isDefault":true} fails on "details".
    return PaymentCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault",
            reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentCardResponse?) {
    // Null values are rejected here; wrapping with nullSafe() writes them as JSON null instead.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.endObject()
  }
}
