/*
 * Converts ServiceTax to and from a JSON object keyed by its property names. Every field is
 * required, and unknown keys are skipped. fromJson throws unexpectedNull when a value is an
 * explicit null and missingProperty when a key is absent. toJson writes id, name, percentage and
 * shouldAddToPrice in that fixed order. Percentage and the flag use primitive float and boolean
 * adapters, and one String adapter serves both id and name.
 */
package com.privovik.squire.data.features.services.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ServiceTaxJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceTax>() {
  /**
   * The key order fixes the indices 0..3 returned by selectName, and these must stay in step with
   * the when branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "name", "percentage", "shouldAddToPrice")

  /**
   * The same String adapter reads and writes both id and name.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Moshi's float adapter reads a double and narrows it, so in strict mode a value such as 1e39,
   * which overflows to infinity, makes it throw.
   */
  val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "percentage")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "shouldAddToPrice")

  override fun fromJson(reader: JsonReader): ServiceTax {
    var id: String? = null
    var name: String? = null
    var percentage: Float? = null
    var shouldAddToPrice: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; if a key repeats, its last value wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> percentage = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("percentage", "percentage", reader)
        3 -> shouldAddToPrice = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("shouldAddToPrice", "shouldAddToPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"id":"t1","name":"n","percentage":20,"shouldAddToPrice":true}, percentage becomes
    // 20.0f; leaving out "name" throws missingProperty naming name.
    return ServiceTax(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        shouldAddToPrice = shouldAddToPrice
            ?: throw Util.missingProperty("shouldAddToPrice", "shouldAddToPrice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceTax?) {
    // Null values are rejected here; nullable tax values need nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("percentage")
    floatAdapter.toJson(writer, value.percentage)
    writer.name("shouldAddToPrice")
    booleanAdapter.toJson(writer, value.shouldAddToPrice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "ServiceTax" + ")"
}
