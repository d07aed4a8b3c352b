/*
 * Converts ServiceTaxResponse to and from a JSON object with Moshi. fromJson matches keys by index
 * against options in any order and ignores unknown keys. Because no field is optional, it rejects
 * a null or missing value for any of the four. toJson writes all four back under their JSON names.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class ServiceTaxResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceTaxResponse>() {
  /**
   * Positions here are the selectName results handled in fromJson; keep the two in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "percentage", "addToPrice")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  /**
   * Primitive float and boolean types, so percentage and the addToPrice flag reject a JSON null.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet<Nothing>(), "percentage")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet<Nothing>(), "shouldAddToPrice")

  override fun fromJson(reader: JsonReader): ServiceTaxResponse? {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var percentage: Float? = null
    var shouldAddToPrice: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          percentage = floatAdapter.fromJson(reader)
          if (percentage == null) {
            throw Util.unexpectedNull("percentage", "percentage", reader)
          }
        }
        3 -> {
          shouldAddToPrice = booleanAdapter.fromJson(reader)
          if (shouldAddToPrice == null) {
            // Error messages carry both names, the Kotlin shouldAddToPrice and the JSON
            // addToPrice, since they differ.
            throw Util.unexpectedNull("shouldAddToPrice", "addToPrice", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so it is skipped before its value,
          // which may be a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After endObject, a required field still null was never in the object; for example
    // {"id":"t","name":"VAT","percentage":20} passes the first three checks and fails on
    // addToPrice.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (percentage == null) {
      throw Util.missingProperty("percentage", "percentage", reader)
    }
    if (shouldAddToPrice == null) {
      throw Util.missingProperty("shouldAddToPrice", "addToPrice", reader)
    }
    return ServiceTaxResponse(
        id = id,
        name = name,
        percentage = percentage,
        shouldAddToPrice = shouldAddToPrice
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceTaxResponse?) {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value!!.id)
    writer.name("name")
    stringAdapter.toJson(writer, value!!.name)
    writer.name("percentage")
    floatAdapter.toJson(writer, value!!.percentage)
    writer.name("addToPrice")
    booleanAdapter.toJson(writer, value!!.shouldAddToPrice)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ServiceTaxResponse)"
  }
}
