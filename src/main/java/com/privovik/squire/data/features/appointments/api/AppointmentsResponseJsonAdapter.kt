/*
 * Converts the appointments response JSON into AppointmentsResponse and back. fromJson requires
 * state and message as non-null strings, accepts appointment and both lists as absent or null, and
 * skips unknown keys. Each appointment is read by the AppointmentResponse adapter that Moshi
 * supplies, either directly or through the list adapter. toJson writes all five keys in fixed
 * order.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AppointmentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppointmentsResponse>() {

    /**
     * Positions 0 to 4 in this list are the values selectName yields to the when in fromJson.
     */
    private val options = JsonReader.Options.of(
        "state", "message", "appointment", "upcomingAppointments", "pastAppointments"
    )

    /**
     * Shared by state and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "state"
    )

    private val appointmentAdapter: JsonAdapter<AppointmentResponse> = moshi.adapter(
        AppointmentResponse::class.java, emptySet(), "appointment"
    )

    /**
     * Used for both upcomingAppointments and pastAppointments, since both have type
     * List<AppointmentResponse>. Each element goes through Moshi's adapter for
     * AppointmentResponse.
     */
    private val upcomingAppointmentsAdapter: JsonAdapter<List<AppointmentResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AppointmentResponse::class.java),
        emptySet(),
        "upcomingAppointments"
    )

    override fun fromJson(reader: JsonReader): AppointmentsResponse {

        var state: String? = null
        var message: String? = null
        var appointment: AppointmentResponse? = null
        var upcomingAppointments: List<AppointmentResponse>? = null
        var pastAppointments: List<AppointmentResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws at once, while a missing key is caught only
                    // after the loop.
                    if (state == null)
                        throw unexpectedNull("state", "state", reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null)
                        throw unexpectedNull("message", "message", reader)
                }

                // The three optional keys have no null check, so an explicit null and a missing
                // key both leave the local null.
                2 -> appointment = appointmentAdapter.fromJson(reader)

                3 -> upcomingAppointments = upcomingAppointmentsAdapter.fromJson(reader)

                // Reuses the upcoming list adapter, so past and upcoming entries are parsed by the
                // same rules.
                4 -> pastAppointments = upcomingAppointmentsAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }

        reader.endObject()
        // Only state and message can throw missingProperty here. For {"state":"ok"}, the error
        // names message.
        return AppointmentsResponse(
            state = state ?: throw missingProperty("state", "state", reader),
            message = message ?: throw missingProperty("message", "message", reader),
            appointment = appointment,
            upcomingAppointments = upcomingAppointments,
            pastAppointments = pastAppointments
        )
    }

    override fun toJson(writer: JsonWriter, value: AppointmentsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("appointment")
        appointmentAdapter.toJson(writer, value.appointment)
        writer.name("upcomingAppointments")
        upcomingAppointmentsAdapter.toJson(writer, value.upcomingAppointments)
        writer.name("pastAppointments")
        // pastAppointments is written through the same list adapter that fromJson uses to read it.
        upcomingAppointmentsAdapter.toJson(writer, value.pastAppointments)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AppointmentsResponse)"
}
