/*
 * Holds a service assignment for storage, under JSON keys prefixed with "assignment". Duration and
 * cost may be null, while assigneeId and serviceId are required.
 */
package com.privovik.squire.data.features.services.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ServiceAssignment(

        @Json(name = "assignmentDuration")
        val duration: java.time.Duration?,

        @Json(name = "assignmentCost")
        val cost: Long?,

        @Json(name = "assignmentAssigneeId")
        val assigneeId: String,

        @Json(name = "assignmentServiceId")
        val serviceId: String,
)
