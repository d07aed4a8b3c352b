/*
 * Builds the app's v3 Retrofit from RetrofitFlagshipV3Provider, using a plain OkHttpClient, a
 * custom "local" environment at LocalBackend's URL, and the app's Moshi. API calls return a Result
 * instead of throwing, so both successes and HTTP failures are read as values. One test also
 * parses the backend's own shop JSON with the ShopResponse adapter.
 */
package com.privovik.squire.data.network

import app.availability.AvailabilityTimesApi
import app.config.EnvironmentConfig
import app.shops.HomeShopsApi
import com.privovik.common.network.SquireException
import com.privovik.squire.data.features.shops.ShopResponse
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import errors.Result
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import shop.services.ShopServiceApi

/**
 * The app's v3 Retrofit, with its own Moshi and call adapters, against the backend stand-in.
 */
class FlagshipV3ApiTest {

    private lateinit var backend: LocalBackend
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        backend = LocalBackend.start()
        // The custom environment carries the backend's base URL to the provider.
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun listsTheShopsOfTheBrand() = runBlocking {
        // Only the brand id is given; the other three filters are null.
        val result = retrofit.create(HomeShopsApi::class.java).fetchHomeShops("brand-1", null, null, null)
        assertTrue(result is Result.Success)
        val shops = (result as Result.Success).value.shops!!
        assertEquals(listOf("Main Street Barbers", "Harbor Cuts"), shops.map { it.name })
        // The shop's zone is parsed into a ZoneId.
        assertEquals("America/New_York", shops[0].zoneId.id)
    }

    @Test
    fun freeTimesComeWithinTheOpeningHours() = runBlocking {
        val from = LocalDate.now().plusDays(1)
        // A seven-day window starting tomorrow: from and from + 6 are both included, so exactly
        // seven days come back.
        val result = retrofit.create(AvailabilityTimesApi::class.java)
            .barberAvailability("barber-1", from.toString(), from.plusDays(6).toString(), 30)
        val days = (result as Result.Success).value
        assertEquals(7, days.size)
        val times = days.flatMap { it.times.morning + it.times.afternoon + it.times.evening }
        assertTrue(times.isNotEmpty())
        // Every slot starts between 9:00 and 17:59, since the range 9..17 bounds the hour only.
        assertTrue(times.all { it.time.hour in 9..17 })
    }

    @Test
    fun aFailedCallBecomesItsError() = runBlocking {
        // An unknown shop id gives a Failure, not an exception, and it holds the server's message.
        val result = retrofit.create(ShopServiceApi::class.java).fetchShopServices("nowhere")
        val error = (result as Result.Failure).error
        assertTrue(error is SquireException.HttpException)
        val message = (error as SquireException.HttpException).errorMessage
        assertEquals("Shop not found", (message as SquireException.HttpException.ErrorMessage.SimpleMessage).message)
    }

    @Test
    fun theShopAdapterReadsTheServersJson() {
        // The JSON comes from the backend's own serializer for shop-1, so the adapter is checked
        // against exactly what the server sends.
        val json = backend.shopJson(backend.shops.getValue("shop-1")).toString()
        val shop = MoshiProvider().get().adapter(ShopResponse::class.java).fromJson(json)!!
        assertEquals("shop-1", shop.id)
        assertEquals(100L, shop.customerBookingFee)
        // The currency code string is parsed into a java.util.Currency.
        assertEquals("USD", shop.currency.currencyCode)
    }
}
