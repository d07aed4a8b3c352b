/*
 * Builds the Gson instance used for JSON conversion, with custom adapters for location, time, date
 * and search-result types. Each get call creates a fresh instance.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.entities.Location
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.network.responses.Time
import com.privovik.squire.data.network.serializers.GsonUTCDateAdapter
import com.privovik.squire.data.network.serializers.LocalDateSerializer
import com.privovik.squire.data.network.serializers.LocationDeserializer
import com.privovik.squire.data.network.serializers.SearchResultDeserializer
import com.privovik.squire.data.network.serializers.TimeDeserializer
import com.privovik.squire.data.network.serializers.ZonedDateTimeSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class GsonProvider @Inject constructor() : Provider<Gson> {

    override fun get(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .registerTypeAdapter(Location::class.java, LocationDeserializer())
        .registerTypeAdapter(Time::class.java, TimeDeserializer())
        .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
        .registerTypeAdapter(SearchResult::class.java, SearchResultDeserializer())
        .create()
}
