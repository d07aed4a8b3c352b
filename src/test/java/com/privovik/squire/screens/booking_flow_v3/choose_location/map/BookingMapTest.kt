/*
 * Runs BookingMapViewModel over the real ShopsRepository against a local backend, with a fake
 * device location and a permission state chosen by each test. Outputs and navigations sent to the
 * listeners are recorded in order. The tests check that Search This Area loads the shops in the
 * given bounds and then hides the button. They also check that OnCloseClicked centres the map on
 * the device location when permission is granted, and that it asks for permission when permission
 * is denied. await polls the main looper for up to five seconds and returns silently on timeout.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.booking.chooselocation2.ShopsStateFlow
import app.config.EnvironmentConfig
import app.location.mapping.LocationStreams
import com.github.terrakok.cicerone.Router
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.LatLonBounds
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.api.v3.LocationsV3ApiProvider
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilterCache
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import io.reactivex.Observable
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permissions.Permission
import permissions.PermissionState
import permissions.PermissionStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingMapTest {

    private lateinit var backend: LocalBackend
    private val outputs = mutableListOf<BookingMap.Output>()
    private val navigations = mutableListOf<BookingMap.Navigation>()
    /**
     * The same point is used as the device location and as the map position the first test moves
     * to.
     */
    private val here = LatLon(40.7, -74.0)

    /**
     * Each subscription to locationStream gets one Location at 40.7, -74.0. latLonStream maps that
     * same Location to a LatLon.
     */
    private val device = object : LocationStreams {
        override fun locationStream(): Observable<Location> = Observable.just(Location("test").apply {
            latitude = here.latitude
            longitude = here.longitude
        })

        override fun latLonStream(): Observable<LatLon> = locationStream().map { LatLon(it.latitude, it.longitude) }
    }

    @Before
    fun start() {
        backend = LocalBackend.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * The given permission state is returned for every permission asked about. Rationale is never
     * required, and requests do nothing.
     */
    private fun open(permission: PermissionState): BookingMapViewModel {
        val application = RuntimeEnvironment.getApplication()
        val preferences = application.getSharedPreferences("test", Context.MODE_PRIVATE)
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
        val brandInfo = BrandInfoProvider(application, preferences, EnvironmentProvider("local", preferences))
        val permissions = object : PermissionStore {
            override fun getStatus(key: Permission) = permission
            override fun isRationaleRequired(key: Permission) = false
            override fun request(key: Permission) {}
        }
        val deps = BookingMap.Deps(
            BookingMapArgs.AllShops,
            Router(),
            BookingMap.EffectFlow(),
            object : BookingMap.OutputListener {
                override fun onOutput(output: BookingMap.Output) {
                    outputs += output
                }
            },
            object : BookingMap.NavigationListener {
                override fun onNavigation(navigation: BookingMap.Navigation) {
                    navigations += navigation
                }
            },
            ShopsStateFlow(),
            device,
            permissions,
            ShopsRepository(LocationsV3ApiProvider(retrofit).get(), brandInfo, RealmLocationFilterCache()),
            BookingMapLocationInfo.InputChannel(),
            BookingMapLocationInfo.OutputChannel(),
        )
        // onStart is called before the view model is returned.
        return BookingMapViewModel(SavedStateHandle(), deps).apply { onStart() }
    }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Force-unwraps the state, so it is called only after a wait for a non-null state.
     */
    private fun BookingMapViewModel.current() = state.value!!

    @Test
    fun searchingThisAreaShowsTheShopsFoundThere() {
        val viewModel = open(PermissionState.GRANTED)
        await { viewModel.state.value != null }
        // Before the map has moved, the Search This Area button is hidden.
        assertEquals(BookingMap.SearchThisAreaState.Hidden, viewModel.current().searchThisAreaState)

        // Moving the map position should bring the button to Visible.Idle, which the next wait
        // depends on.
        viewModel.dispatch(BookingMap.Input.OnMapPositionChanged(here))
        await { viewModel.current().searchThisAreaState is BookingMap.SearchThisAreaState.Visible.Idle }
        // The bounds span latitude 40 to 41 and longitude -75 to -73, so they contain the device
        // point 40.7, -74.0.
        viewModel.dispatch(BookingMap.Input.OnSearchThisAreaClicked(LatLonBounds(LatLon(40.0, -75.0), LatLon(41.0, -73.0))))

        await { viewModel.current().shops.isNotEmpty() }
        // Both shops come back in the order shop-2, then shop-1. After the search the button is
        // hidden again.
        assertEquals(listOf("shop-2", "shop-1"), viewModel.current().shops.map { it.id })
        assertEquals(BookingMap.SearchThisAreaState.Hidden, viewModel.current().searchThisAreaState)
        await { outputs.isNotEmpty() }
        // The only output reported to the listener is Cancelled.
        assertEquals(listOf(BookingMap.Output.Cancelled), outputs)
    }

    @Test
    fun locatingTheUserCentersTheMapOnTheDevicesLocation() {
        val viewModel = open(PermissionState.GRANTED)
        await { viewModel.state.value != null }
        // With permission granted, the state shows the current location from the start.
        assertTrue(viewModel.current().showCurrentLocation)

        viewModel.dispatch(BookingMap.Input.OnCloseClicked)

        await { viewModel.current().focusedGeoLocation != null }
        // The focused location holds exactly the fake device point, and no location fetch is still
        // in progress.
        assertEquals(here, viewModel.current().focusedGeoLocation!!.content)
        assertEquals(false, viewModel.current().geoLocationFetchIsInProgress)
    }

    @Test
    fun withoutThePermissionLocatingAsksForIt() {
        val viewModel = open(PermissionState.DENIED)
        await { viewModel.state.value != null }

        viewModel.dispatch(BookingMap.Input.OnCloseClicked)

        await { navigations.isNotEmpty() }
        // With permission denied, exactly one navigation is sent, asking for location permission.
        // The request is marked in progress and no location is focused.
        assertEquals(listOf(BookingMap.Navigation.RequestLocationPermission), navigations)
        assertEquals(BookingMap.State.PermissionRequestState.InProgress, viewModel.current().permissionRequestState)
        assertEquals(null, viewModel.current().focusedGeoLocation)
    }
}
