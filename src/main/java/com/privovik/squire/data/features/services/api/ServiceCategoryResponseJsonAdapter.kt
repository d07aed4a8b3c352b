/*
 * Reads and writes ServiceCategoryResponse as a JSON object with the keys "id" and "name", using
 * one String adapter for both. fromJson accepts the keys in any order, skips unknown ones, and
 * throws if either key is null or absent. toJson writes both keys in order.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class ServiceCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceCategoryResponse>() {
  /**
   * Indices 0 and 1 returned by selectName pick the branches in fromJson, so this order and the
   * when must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): ServiceCategoryResponse? {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked before name, so an empty object reports id as missing.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    return ServiceCategoryResponse(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceCategoryResponse?) {
    // Throws NullPointerException on null; wrap the adapter with nullSafe() to write nulls.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value!!.id)
    writer.name("name")
    stringAdapter.toJson(writer, value!!.name)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ServiceCategoryResponse)"
  }
}
