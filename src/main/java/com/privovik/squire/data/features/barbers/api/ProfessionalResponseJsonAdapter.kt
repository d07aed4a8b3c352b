/*
 * Converts ProfessionalResponse to and from JSON. The nested barber goes to the BarberResponse
 * adapter Moshi supplies, and the images go to a list adapter. fromJson gathers the three keys
 * into locals, then requires barber and instagramImages; only nextAvailableTime may be absent or
 * null. Any exception thrown while parsing the nested barber ends this parse as well.
 */
package com.privovik.squire.data.features.barbers.api

import com.privovik.squire.data.features.common.InstagramPhotoResponse
import java.time.ZonedDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ProfessionalResponseJsonAdapter(moshi:Moshi) : JsonAdapter<ProfessionalResponse>() {
    /**
     * Index 0 is "barber", 1 is "nextAvailableTime" and 2 is "instagramImages", matching the when
     * branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("barber", "nextAvailableTime", "instagramImages")

    val barberResponseAdapter: JsonAdapter<BarberResponse> = moshi.adapter(BarberResponse::class.java, emptySet(), "barberResponse")

    /**
     * Declared nullable, so an absent or null nextAvailableTime becomes null rather than an error;
     * reading the time value is left to the ZonedDateTime adapter Moshi provides.
     */
    val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "nextAvailableTime")

    val instagramPhotosAdapter: JsonAdapter<List<InstagramPhotoResponse>> = moshi.adapter<List<InstagramPhotoResponse>>(Types.newParameterizedType(MutableList::class.java, InstagramPhotoResponse::class.java), emptySet(), "instagramImages")


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProfessionalResponse" + ")"
    }

    /**
     * For {"barber":{...},"instagramImages":[]} the result has a null nextAvailableTime and an
     * empty image list. Leaving out instagramImages throws missingProperty even when the barber is
     * valid.
     */
    override fun fromJson(reader: JsonReader): ProfessionalResponse {
        reader.beginObject()

        var barberResponse:BarberResponse? = null

        var nextAvailableTime:ZonedDateTime? = null

        var instagramImages:List<InstagramPhotoResponse>? = null

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // An unmatched key is skipped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    barberResponse = barberResponseAdapter.fromJson(reader)
                    if (barberResponse == null) {
                        throw Util.unexpectedNull("barberResponse", "barber", reader)
                    }
                }
                1 -> nextAvailableTime = zonedDateTimeAdapter.fromJson(reader)
                2 -> {
                    instagramImages = instagramPhotosAdapter.fromJson(reader)
                    if (instagramImages == null) {
                        throw Util.unexpectedNull("instagramImages", "instagramImages", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (barberResponse == null) {
            throw Util.missingProperty("barberResponse", "barber", reader)
        }
        if (instagramImages == null) {
            throw Util.missingProperty("instagramImages", "instagramImages", reader)
        }
        return ProfessionalResponse(barberResponse, nextAvailableTime, instagramImages)
    }

    /**
     * Writes all three keys in options order; a null nextAvailableTime is handed to the writer as
     * a null value.
     */
    override fun toJson(writer: JsonWriter, professional: ProfessionalResponse?) {
        if (professional == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barber")
        barberResponseAdapter.toJson(writer, professional.barberResponse)
        writer.name("nextAvailableTime")
        zonedDateTimeAdapter.toJson(writer, professional.nextAvailableTime)
        writer.name("instagramImages")
        instagramPhotosAdapter.toJson(writer, professional.instagramImages)
        writer.endObject()
    }
}
