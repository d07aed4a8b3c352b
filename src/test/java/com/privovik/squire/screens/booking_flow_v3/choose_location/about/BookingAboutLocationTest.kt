/*
 * Fetches a shop from the local backend through the real Retrofit and ShopsRepository stack and
 * opens BookingAboutLocationViewModel for it. It checks the shop name, that only the first six of
 * eight photos are shown, and the latitude. The backend runs only between start and stop, so shop
 * must be called inside a test, after that test has put any data it needs on the backend. await
 * polls the main looper for up to five seconds and returns silently on timeout.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.config.EnvironmentConfig
import com.github.terrakok.cicerone.Router
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.api.v3.LocationsV3ApiProvider
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilterCache
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import errors.Result
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingAboutLocationTest {

    private lateinit var backend: LocalBackend
    private val results = mutableListOf<BookingAboutLocation.Output>()

    @Before
    fun start() {
        backend = LocalBackend.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun shop(id: String): Shop {
        val application = RuntimeEnvironment.getApplication()
        val preferences = application.getSharedPreferences("test", Context.MODE_PRIVATE)
        // Points the API at the local backend's base URL, so every request the repository makes
        // goes to the test server.
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
        val brandInfo = BrandInfoProvider(application, preferences, EnvironmentProvider("local", preferences))
        val repository = ShopsRepository(LocationsV3ApiProvider(retrofit).get(), brandInfo, RealmLocationFilterCache())
        // runBlocking waits for the fetch to finish. The cast throws if the call did not return
        // Result.Success, and shops is force-unwrapped, so a failed or empty response fails the
        // test here.
        val shops = runBlocking { (repository.getHomeShops(LocationFilter()) as Result.Success).value.shops!! }
        // single throws unless exactly one fetched shop has this id.
        return shops.single { it.id == id }
    }

    /**
     * The Deps lambda appends every output to results. onStart is called before the view model is
     * returned.
     */
    private fun open(shop: Shop) = BookingAboutLocationViewModel(
        SavedStateHandle(),
        BookingAboutLocation.Deps(BookingAboutLocationArgs(shop), Router()) { results += it },
    ).apply { onStart() }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theAboutPageShowsTheFirstSixPhotosOfTheShop() {
        // Set before shop is called, so the fetched Shop carries these eight photos. Eight rather
        // than six makes the cut to six visible.
        backend.shopPhotos["shop-1"] = (1..8).map { "https://photos.example/shop-1/$it.jpg" }
        val viewModel = open(shop("shop-1"))

        await { viewModel.state.value != null }
        val info = viewModel.state.value!!.shopInfo
        assertEquals("Main Street Barbers", info.name)
        assertEquals((1..6).map { "https://photos.example/shop-1/$it.jpg" }, info.photos.map { it.url })
        // A delta of 0.0 requires the latitude to be exactly 40.75.
        assertEquals(40.75, info.latLon!!.latitude, 0.0)
    }
}
