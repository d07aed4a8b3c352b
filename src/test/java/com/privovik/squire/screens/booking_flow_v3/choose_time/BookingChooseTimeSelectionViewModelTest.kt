/*
 * Exercises the time-selection view model end to end, reading shops, services, barbers,
 * availability and appointments from a LocalBackend through real repositories. viewModel() builds
 * the inputs the booking flow would pass in: it parses shop-1 from the backend's JSON and fetches
 * service-1, then resumes the view model so it starts loading. Tests first book barbers out with
 * bookOut, which posts appointments straight to the backend, so the availability fetched
 * afterwards already reflects them. awaitState then advances the main looper until the state
 * matches. The assertions cover the alternative dates and the next free time offered for a fully
 * booked day.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.availability.AvailabilityTimesApi
import app.availability.DayState
import app.barbers.BarberApi
import app.barber.BarberRepository2
import app.barber.BarbersSyncDao
import app.booking.toolbar.CurrentScreenStateFlow
import app.config.EnvironmentConfig
import app.di.DatabaseModule
import app.services2.ServiceMapper
import app.ui.scroll.ModelUtils
import com.github.terrakok.cicerone.Router
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.features.shops.ShopResponse
import com.privovik.squire.data.features.times.AvailabilityTimesRepository
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Action
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.SelectionChange
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.SelectedSlot
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelectionViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import errors.Result
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Currency
import kotlinx.coroutines.runBlocking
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
import remoteconfig.ConfigProvider
import retrofit2.Retrofit
import shop.services.ShopServiceApi
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingChooseTimeSelectionViewModelTest {

    private lateinit var backend: LocalBackend
    /**
     * Set in start() and reused by viewModel() for the services, barber and availability APIs.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Shared by the barber lookup in viewModel() and by AvailabilityTimesRepository.
     */
    private lateinit var barbersRepository: BarbersRepository
    /**
     * The today used in workdayFromNow and the appointment start times are both taken in this
     * zone.
     */
    private val zone = ZoneId.of("America/New_York")

    /**
     * Switches on only the boolean flag whose key is featureName(6); every other boolean is false
     * and every long is 0.
     */
    private val alternativesOn = object : ConfigProvider {
        override fun getBoolean(key: String) = key == app.alerts.AppFeatureUtils.featureName(6)
        override fun getLong(key: String) = 0L
    }

    @Before
    fun start() {
        backend = LocalBackend.start()
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
        // This scope, keyed by the test instance, supplies BarberRepository2 and BarbersSyncDao
        // here and ServiceMapper later in viewModel().
        val scope = Toothpick.openScope(this).installModules(DatabaseModule(RuntimeEnvironment.getApplication()))
        barbersRepository = BarbersRepository(
            retrofit.create(BarberApi::class.java),
            scope.getInstance(BarberRepository2::class.java),
            scope.getInstance(BarbersSyncDao::class.java)
        )
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    private fun viewModel(barberId: String?): BookingChooseTimeSelectionViewModel {
        // Takes shop-1 through the backend's JSON and the Moshi ShopResponse adapter, so the Shop
        // matches what the backend serves; with(ModelUtils) brings toShop into scope.
        val shopJson = backend.shopJson(backend.shops.getValue("shop-1")).toString()
        val shop = with(ModelUtils) { MoshiProvider().get().adapter(ShopResponse::class.java).fromJson(shopJson)!!.toShop() }
        val services = runBlocking {
            // openScope with the same test instance returns the scope from start(), which already
            // has DatabaseModule installed.
            ServicesRepository(retrofit.create(ShopServiceApi::class.java), Toothpick.openScope(this@BookingChooseTimeSelectionViewModelTest).getInstance(ServiceMapper::class.java))
                .fetchShopServices("shop-1", Currency.getInstance("USD"))
        }
        // Keeps only service-1. A failed fetch fails the test here on the cast.
        val haircut = (services as Result.Success).value.filter { it.id == "service-1" }
        // null means any barber, covering barber-1 and barber-2. Otherwise the barber is fetched
        // from the backend.
        val barberInfo = if (barberId == null) {
            SelectedBarberInfo.AnyBarber(listOf("barber-1", "barber-2"))
        } else {
            SelectedBarberInfo.WithBarber((runBlocking { barbersRepository.getBarber(barberId) } as Result.Success).value)
        }
        // The Routers, ErrorDelegate and alert channel are fresh and nothing observes them, and
        // the parent listener ignores selection changes, so the tests read outcomes only from
        // state.
        val deps = BookingChooseTimeSelection.Deps(
            BookingChooseTimeSelectionArgs(shop, barberInfo, haircut, true),
            Router(),
            Router(),
            ErrorDelegate(),
            AlertShower.AlertChannel(),
            object : BookingChooseTimeSelection.ParentListener {
                override fun onSelectionChanged(selection: SelectionChange) {
                }
            },
            BookingFlow.InputEventFlow(),
            AvailabilityTimesRepository(retrofit.create(AvailabilityTimesApi::class.java), barbersRepository),
            CurrentScreenStateFlow(),
            alternativesOn,
        )
        // onResume() is called right away so the first availability load begins before any test
        // waits.
        return BookingChooseTimeSelectionViewModel(SavedStateHandle(), deps).apply { onResume() }
    }

    private fun BookingChooseTimeSelectionViewModel.awaitState(condition: (State) -> Boolean): State {
        repeat(100) {
            // idleFor moves the looper clock forward 100 ms each round, so work posted with a
            // delay also runs, not only work already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            state.value?.takeIf(condition)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("state never came: ${state.value}")
    }

    private fun workdayFromNow(days: Long): LocalDate {
        // Skips Sundays only. If the day two ahead is a Saturday, workdayFromNow(2) returns it; if
        // it is a Sunday, it returns the following Monday.
        var day = LocalDate.now(zone).plusDays(days)
        while (day.dayOfWeek == DayOfWeek.SUNDAY) day = day.plusDays(1)
        return day
    }

    private fun bookOut(barberId: String, day: LocalDate) {
        val start = ZonedDateTime.of(day, LocalTime.of(9, 0), zone).toOffsetDateTime()
        // One appointment of eighteen service-1 entries from 09:00. The tests rely on this leaving
        // that barber with no free time that day, as the DayOff assertion checks.
        val services = List(18) { "\"service-1\"" }.joinToString(",")
        val body = "{\"barberId\":\"$barberId\",\"dateTime\":\"$start\",\"appointment_service\":[$services]}"
        val request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + "appointment"))
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        // Requires status 200, so a test never runs against a day the backend did not book.
        assertEquals(200, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode())
    }

    @Test
    fun aFullDayOffersTheNextFreeDates() {
        val full = workdayFromNow(2)
        bookOut("barber-1", full)
        bookOut("barber-2", full)
        val viewModel = viewModel(barberId = null)
        val loaded = viewModel.awaitState { it.dayInfos != null }
        val fullDay = loaded.dayInfos!!.first { it.day == full }
        // With both barbers booked out, the day is expected to come back as a day off that still
        // has alternatives.
        assertEquals(DayState.DayOff, fullDay.dayType)
        assertTrue(fullDay.hasAlternatives)

        viewModel.dispatch(Action.OnDateClicked(full))
        val offered = viewModel.awaitState { (it.selectedSlot as? SelectedSlot.UnavailableDaySlot)?.alternativeDates != null }
        val dates = (offered.selectedSlot as SelectedSlot.UnavailableDaySlot).alternativeDates!!
        // Expects the next workday after the full one. If today plus two is Saturday, full is that
        // Saturday and workdayFromNow(3) is the Monday after. If today plus two is Sunday, full is
        // Monday, which equals workdayFromNow(3), so workdayFromNow(4), the Tuesday, is expected.
        assertEquals(workdayFromNow(3).takeIf { it != full } ?: workdayFromNow(4), dates.first())

        viewModel.dispatch(Action.OnAlternativeDateClicked(dates.first()))
        // Choosing an alternative clears the slot, selects that date, and keeps it inside the
        // calendar's current mode.
        val moved = viewModel.awaitState { it.selectedSlot == null && it.calendarInfo.selectedDate == dates.first() }
        assertTrue(moved.calendarInfo.mode.containsDate(dates.first()))
    }

    @Test
    fun fromAFullDayTheNextFreeTimeIsChosen() {
        val full = workdayFromNow(2)
        bookOut("barber-1", full)
        bookOut("barber-2", full)
        val viewModel = viewModel(barberId = null)
        // Waiting for an available slot ensures the first load and its default selection are done
        // before the full date is clicked.
        viewModel.awaitState { it.selectedSlot is SelectedSlot.AvailableSlot }
        viewModel.dispatch(Action.OnDateClicked(full))
        viewModel.awaitState { it.calendarInfo.selectedDate == full }

        viewModel.dispatch(Action.SelectNextAvailableTimeAfterDate(full))
        val next = workdayFromNow(3).takeIf { it != full } ?: workdayFromNow(4)
        val chosen = viewModel.awaitState { (it.selectedSlot as? SelectedSlot.AvailableSlot)?.dateTime?.toLocalDate() == next }
        // Only barber-1 is expected to be offered, at 09:00 on the next workday.
        assertEquals(SelectedSlot.AvailableSlot(SelectedBarberInfo.AnyBarber(listOf("barber-1")), next.atTime(9, 0)), chosen.selectedSlot)
        assertEquals(next, chosen.calendarInfo.selectedDate)
    }
}
