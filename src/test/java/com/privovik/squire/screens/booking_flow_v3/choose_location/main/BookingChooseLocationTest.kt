/*
 * Drives BookingChooseLocationViewModel over the real ShopsRepository against a local backend,
 * with every config flag off and location permission always denied. It covers the initial shop
 * list and the event sent to the parent, a search that matches nothing versus a load with no shops
 * at all, and a load that fails once the backend is down. The view model saves filters through the
 * same cache the test holds, so the cache is reset to an empty LocationFilter before and after
 * each test and no search carries over. await polls for up to 20 seconds and returns silently on
 * timeout, so loaded adds its own assertion.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.booking.chooselocation2.ChooseLocationEvent
import app.booking.chooselocation2.ChooseLocationListener
import app.booking.chooselocation2.ChooseLocationMessage
import app.booking.chooselocation2.LocationEventChannel
import app.booking.chooselocation2.ShopsStateFlow
import app.config.EnvironmentConfig
import app.lifecycle.ActivityWatcher
import com.github.terrakok.cicerone.Router
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.common.external.MapsNavigator
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.data.location.GeoLocationProviderImpl
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.api.v3.LocationsV3ApiProvider
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilterCache
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permissions.PermissionState
import permissions.PermissionStore
import permissions.Permission
import remoteconfig.ConfigProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingChooseLocationTest {

    private lateinit var backend: LocalBackend
    private val events = mutableListOf<ChooseLocationEvent>()
    /**
     * Passed into the repository in open, so the test can read back the filter the view model
     * saves.
     */
    private val filterCache = RealmLocationFilterCache()

    @Before
    fun start() {
        backend = LocalBackend.start()
        filterCache.setLocationFilter(LocationFilter())
    }

    @After
    fun stop() {
        backend.stop()
        filterCache.setLocationFilter(LocationFilter())
    }

    private fun open(): BookingChooseLocationViewModel {
        val application = RuntimeEnvironment.getApplication()
        val preferences = application.getSharedPreferences("test", Context.MODE_PRIVATE)
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
        val brandInfo = BrandInfoProvider(application, preferences, EnvironmentProvider("local", preferences))
        // Every boolean flag reads false and every long reads 0.
        val noFlags = object : ConfigProvider {
            override fun getBoolean(key: String) = false
            override fun getLong(key: String) = 0L
        }
        // Location permission is always DENIED, a rationale is never required, and requests do
        // nothing. The list therefore loads without a device location.
        val noPermissions = object : PermissionStore {
            override fun getStatus(key: Permission) = PermissionState.DENIED
            override fun isRationaleRequired(key: Permission) = false
            override fun request(key: Permission) {}
        }
        val deps = BookingChooseLocation.Deps(
            BookingChooseLocationFlowArgs(false),
            ShopsRepository(LocationsV3ApiProvider(retrofit).get(), brandInfo, filterCache),
            GeoLocationProviderImpl(com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(application)),
            ChooseLocationListener { events += it },
            LocationEventChannel(),
            MapsNavigator(ActivityWatcher(application)),
            Router(),
            Router(),
            noPermissions,
            ShopsStateFlow(),
            noFlags,
        )
        // onStart is called before the view model is returned, so each test gets a started view
        // model that begins loading.
        return BookingChooseLocationViewModel(SavedStateHandle(), deps).apply { onStart() }
    }

    /**
     * Each pass moves the main looper's clock forward by 10 ms, so delayed work also runs, then
     * checks the condition and sleeps 10 ms, for up to 20 000 ms in all.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Waits until loading is false. The assertion then fails with the whole state in its message
     * if the wait timed out while still loading.
     */
    private fun BookingChooseLocationViewModel.loaded(): BookingChooseLocation.State {
        await { state.value?.loading == false }
        return state.value!!.also { assertFalse("still loading: $it", it.loading) }
    }

    @Test
    fun theListShowsTheBrandsShopsAndTellsTheParent() {
        val state = open().loaded()

        // The list must hold the backend's two shops in this order, with no error and a brand
        // count of 2.
        assertEquals(listOf("Main Street Barbers", "Harbor Cuts"), state.shops.map { it.name })
        assertNull(state.error)
        assertEquals(2, state.brandShopsCount)
        await { events.isNotEmpty() }
        // The parent's latest event must be LocationsFilteredChanged, carrying an empty filter and
        // the same shops the state shows.
        val changed = events.last() as ChooseLocationEvent.LocationsFilteredChanged
        assertTrue(changed.locationFilter.isEmpty())
        assertEquals(state.shops, changed.locations)
    }

    @Test
    fun aSearchWithNoShopsIsAnEmptyListButNoShopsAtAllIsAnError() {
        val viewModel = open()
        viewModel.loaded()
        // A brand search for a brand the backend does not have.
        val search = RecentSearch("no-such-brand", null, "Nowhere", SearchResult.Type.BRAND)

        viewModel.dispatch(ChooseLocationMessage.SetNewSearchFilter(search))
        // Waits until the load has finished and the state carries this search as its filter, so
        // the assertions that follow see the searched result.
        await { viewModel.state.value?.let { !it.loading && it.locationFilter.search == search } == true }
        val searched = viewModel.state.value!!
        // A search that matches nothing gives an empty list with no error.
        assertTrue(searched.shops.isEmpty())
        assertNull(searched.error)
        // The search reaches the filter cache separately from the state, so it is waited for on
        // its own.
        await { filterCache.observeLocationFilter().blockingGet().search == search }
        assertEquals(search, filterCache.observeLocationFilter().blockingGet().search)

        // With the backend's shops removed, clearing the filter reloads the unfiltered list and
        // gets nothing. That case is reported as an error with this message, unlike the empty
        // search result.
        backend.shops.clear()
        viewModel.dispatch(ChooseLocationMessage.ClearFilter)
        await { viewModel.state.value?.let { !it.loading && it.locationFilter.search == null } == true }
        assertEquals("Shops list must not be empty", viewModel.state.value!!.error?.message)
    }

    @Test
    fun aFailedLoadShowsItsError() {
        val viewModel = open()
        viewModel.loaded()
        // Stopping the backend makes the next request fail, so the Refresh must end with loading
        // false and an error set.
        backend.stop()

        viewModel.dispatch(ChooseLocationMessage.Refresh)
        await { viewModel.state.value?.let { !it.loading && it.error != null } == true }
        assertTrue(viewModel.state.value!!.error != null)
    }
}
