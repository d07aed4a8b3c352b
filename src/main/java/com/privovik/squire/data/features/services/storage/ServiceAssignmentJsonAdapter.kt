/*
 * Reads and writes ServiceAssignment using the "assignment"-prefixed keys from its @Json
 * annotations, so this stored form is not interchangeable with the plain keys read by
 * ShopServiceResponse_AssignmentJsonAdapter. Duration goes through whatever adapter the supplied
 * Moshi has for java.time.Duration. Moshi has no built-in adapter for that platform type, so the
 * constructor throws unless one is registered. Assignee and service IDs are required on read,
 * while duration and cost may be null.
 */
package com.privovik.squire.data.features.services.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ServiceAssignmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceAssignment>() {
  /**
   * These strings are JSON keys, not property names, and their order sets the indices 0..3 matched
   * by the when branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("assignmentDuration", "assignmentCost",
      "assignmentAssigneeId", "assignmentServiceId")

  /**
   * The third argument is the property name that Moshi reports if the adapter lookup fails.
   */
  val durationAdapter: JsonAdapter<java.time.Duration?> = moshi.adapter(java.time.Duration::class.java,
      emptySet(), "duration")
  val costAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "cost")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assigneeId")

  override fun fromJson(reader: JsonReader): ServiceAssignment {
    var duration: java.time.Duration? = null
    var cost: Long? = null
    var assigneeId: String? = null
    var serviceId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> duration = durationAdapter.fromJson(reader)
        1 -> cost = costAdapter.fromJson(reader)
        // Util errors name both the Kotlin property and its JSON key, for example assigneeId
        // together with assignmentAssigneeId.
        2 -> assigneeId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("assigneeId", "assignmentAssigneeId", reader)
        3 -> serviceId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serviceId", "assignmentServiceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload that uses API keys such as "assigneeId" has every key skipped and fails here with
    // missingProperty for assignmentAssigneeId.
    return ServiceAssignment(
        duration = duration,
        cost = cost,
        assigneeId = assigneeId ?: throw Util.missingProperty("assigneeId", "assignmentAssigneeId",
            reader),
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "assignmentServiceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceAssignment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assignmentDuration")
    // A null duration or cost is handed to its adapter, so the output for nulls depends on that
    // adapter and on the writer's serializeNulls setting.
    durationAdapter.toJson(writer, value.duration)
    writer.name("assignmentCost")
    costAdapter.toJson(writer, value.cost)
    writer.name("assignmentAssigneeId")
    stringAdapter.toJson(writer, value.assigneeId)
    writer.name("assignmentServiceId")
    stringAdapter.toJson(writer, value.serviceId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "ServiceAssignment" + ")"
}
