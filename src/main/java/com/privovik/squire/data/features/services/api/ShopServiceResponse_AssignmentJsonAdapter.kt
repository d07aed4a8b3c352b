/*
 * Converts ShopServiceResponse.Assignment to and from a JSON object whose keys are the property
 * names. Reading collects values into four local slots in any key order and skips unknown keys. It
 * then builds the object, letting duration and cost stay null but throwing if assigneeId or
 * serviceId is null or absent. Writing always emits all four keys in a fixed order. The nested
 * adapters are looked up from Moshi once, at construction, and reused on every call.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ShopServiceResponse_AssignmentJsonAdapter(moshi: Moshi) : JsonAdapter<ShopServiceResponse.Assignment>() {
  /**
   * selectName in fromJson returns indices 0..3 in this key order, so reordering keys means
   * renumbering the when branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of("duration", "cost", "assigneeId", "serviceId")

  /**
   * The boxed Int type makes Moshi's built-in adapter null-safe, so a JSON null duration reads as
   * null instead of failing.
   */
  val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "duration")
  val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "cost")
  /**
   * The same String adapter reads and writes both assigneeId and serviceId.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assigneeId")

  override fun fromJson(reader: JsonReader): ShopServiceResponse.Assignment {
    var duration: Int? = null
    var cost: Long? = null
    var assigneeId: String? = null
    var serviceId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> duration = integerAdapter.fromJson(reader)
        1 -> cost = longAdapter.fromJson(reader)
        // This throws only for a key that is present with a null value; a key that is absent is
        // caught after the loop.
        2 -> assigneeId = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("assigneeId", "assigneeId", reader)
        3 -> serviceId = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"assigneeId":"a","serviceId":"s"}, this yields an Assignment with null duration and
    // cost; leaving out serviceId throws missingProperty instead.
    return ShopServiceResponse.Assignment(
        duration = duration,
        cost = cost,
        assigneeId = assigneeId ?: throw Util.missingProperty("assigneeId", "assigneeId", reader),
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopServiceResponse.Assignment?) {
    // Null values are rejected here; callers that need them must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("duration")
    integerAdapter.toJson(writer, value.duration)
    writer.name("cost")
    longAdapter.toJson(writer, value.cost)
    writer.name("assigneeId")
    stringAdapter.toJson(writer, value.assigneeId)
    writer.name("serviceId")
    stringAdapter.toJson(writer, value.serviceId)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "ShopServiceResponse.Assignment" + ")"
}
