/*
 * Converts between a JSON object and BarberServiceResponse with Moshi. fromJson walks the keys in
 * whatever order they arrive, maps each through options to a branch by index, and decodes its
 * value with a delegate adapter. It then checks that id, name, cost and duration were all present.
 * toJson writes all nine keys back in a fixed order. The delegates come from the Moshi instance
 * once, at construction, and are reused on every call.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Objects

class BarberServiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BarberServiceResponse>() {
  /**
   * Each name's position is the index selectName returns, so this order must match the when
   * branches in fromJson; reordering one without the other sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cost", "duration", "desc", "order", "taxes", "categories", "requiresPrepaid")
  /**
   * Shared by id and name, which are both non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "cost")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "duration")
  /**
   * A second String adapter, typed as nullable, so description may be null or missing.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")
  private val orderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")
  private val taxesAdapter: JsonAdapter<List<ServiceTaxResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceTaxResponse::class.java), emptySet(), "taxes")
  private val categoriesAdapter: JsonAdapter<List<ServiceCategoryResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceCategoryResponse::class.java), emptySet(), "categories")
  private val isPrepaidOnlyAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isPrepaidOnly")

  override fun fromJson(reader: JsonReader): BarberServiceResponse? {
    reader.beginObject()
    // Every local starts null, so after the loop null means the key never appeared and optional
    // fields simply stay null; a key seen twice keeps its last value.
    var id: String? = null
    var name: String? = null
    var cost: Long? = null
    var duration: Int? = null
    var description: String? = null
    var order: Int? = null
    var taxes: List<ServiceTaxResponse>? = null
    var categories: List<ServiceCategoryResponse>? = null
    var isPrepaidOnly: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A JSON null for a required key fails here, with both the Kotlin and JSON names,
          // instead of waiting for the missing-key checks.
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
          cost = longAdapter.fromJson(reader)
          if (cost == null) {
            throw Util.unexpectedNull("cost", "cost", reader)
          }
        }
        3 -> {
          duration = intAdapter.fromJson(reader)
          if (duration == null) {
            throw Util.unexpectedNull("duration", "duration", reader)
          }
        }
        4 -> description = descriptionAdapter.fromJson(reader)
        5 -> order = orderAdapter.fromJson(reader)
        6 -> taxes = taxesAdapter.fromJson(reader)
        7 -> categories = categoriesAdapter.fromJson(reader)
        8 -> isPrepaidOnly = isPrepaidOnlyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName consumes it first; skipValue
          // then discards the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in field order, so an object holding only "name" reports id as missing, not cost or
    // duration.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (cost == null) {
      throw Util.missingProperty("cost", "cost", reader)
    }
    if (duration == null) {
      throw Util.missingProperty("duration", "duration", reader)
    }
    return BarberServiceResponse(
        id = id,
        name = name,
        cost = cost,
        duration = duration,
        description = description,
        order = order,
        taxes = taxes,
        categories = categories,
        isPrepaidOnly = isPrepaidOnly
    )
  }

  override fun toJson(writer: JsonWriter, value: BarberServiceResponse?) {
    // A null value throws NullPointerException here; nullable values need the adapter wrapped with
    // nullSafe().
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value!!.id)
    writer.name("name")
    stringAdapter.toJson(writer, value!!.name)
    writer.name("cost")
    longAdapter.toJson(writer, value!!.cost)
    writer.name("duration")
    intAdapter.toJson(writer, value!!.duration)
    writer.name("desc")
    // Optional fields reach their delegate even when null; whether the key then appears with null
    // follows the writer's serializeNulls setting.
    descriptionAdapter.toJson(writer, value!!.description)
    writer.name("order")
    orderAdapter.toJson(writer, value!!.order)
    writer.name("taxes")
    taxesAdapter.toJson(writer, value!!.taxes)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value!!.categories)
    writer.name("requiresPrepaid")
    isPrepaidOnlyAdapter.toJson(writer, value!!.isPrepaidOnly)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(BarberServiceResponse)"
  }
}
