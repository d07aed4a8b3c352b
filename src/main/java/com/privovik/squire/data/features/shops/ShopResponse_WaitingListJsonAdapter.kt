/*
 * Maps a waiting list object, made of an id string and an enabled flag, between JSON and
 * ShopResponse.WaitingList. Both fields are mandatory: fromJson collects them into nullable locals
 * while scanning keys in any order, then checks each one after endObject. Writing emits id and
 * then enabled.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ShopResponse_WaitingListJsonAdapter(moshi: Moshi) : JsonAdapter<ShopResponse.WaitingList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): ShopResponse.WaitingList {
    reader.beginObject()
    var id: String? = null
    var enabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // A JSON null fails here with unexpectedNull, whereas an absent key fails later with
          // missingProperty.
          enabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so an unknown
          // field is ignored whole, including any nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a"} parses without error up to this point, then throws because enabled was
    // never set.
    return ShopResponse.WaitingList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopResponse.WaitingList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShopResponse.WaitingList").append(')')
    }
}
