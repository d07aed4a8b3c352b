/*
 * Drives the choose-service view model against a LocalBackend that each test starts, through a
 * real Retrofit client and ServicesRepository. Each test builds the view model with viewModel()
 * and calls onStart() to begin loading. It then alternates dispatch() with awaitState(), which
 * pumps the main looper until the state matches. Results passed to ChooseServiceListener are
 * collected in results, so the continue step is checked there and not in the state.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.booking.toolbar.CurrentScreenStateFlow
import app.config.EnvironmentConfig
import app.di.DatabaseModule
import app.services2.ServiceMapper
import booking.chooseservice.BlockingMode
import booking.chooseservice.ChooseServiceAction
import booking.chooseservice.ChooseServiceListener
import booking.chooseservice.ChooseServiceResult
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import java.util.Currency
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
import serviceutil.ServiceUtils
import shop.services.ShopServiceApi
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingChooseServiceViewModelTest {

    /**
     * Started fresh in start(), so backend data a test changes, such as the shops or
     * serviceCategories maps, does not carry into the next test.
     */
    private lateinit var backend: LocalBackend
    /**
     * Receives every ChooseServiceResult the view model hands to its listener, in order.
     */
    private val results = mutableListOf<ChooseServiceResult>()

    @Before
    fun start() {
        backend = LocalBackend.start()
    }

    @After
    fun stop() {
        // Drops the scope opened in viewModel(), whose DatabaseModule is bound to this test's
        // application, and then stops the backend.
        Toothpick.reset()
        backend.stop()
    }

    private fun viewModel(shopId: String, allowMultipleServices: Boolean): BookingChooseServiceViewModel {
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
        // The scope is keyed by the test instance and only supplies ServiceMapper here; the HTTP
        // side comes from the retrofit built above.
        val scope = Toothpick.openScope(this).installModules(DatabaseModule(RuntimeEnvironment.getApplication()))
        val repository = ServicesRepository(retrofit.create(ShopServiceApi::class.java), scope.getInstance(ServiceMapper::class.java))
        // The listener appends to results. The args ask for any barber with an empty barber list,
        // at the given shop id, allowing one or several services as requested, priced in USD.
        val dependencies = BookingChooseService.Dependencies(
            ChooseServiceListener { results += it },
            BookingChooseServiceArgs.AnyBarber(emptyList(), BookingChooseServiceArgs.Shop(shopId, allowMultipleServices, Currency.getInstance("USD"))),
            BookingFlow.InputEventFlow(),
            CurrentScreenStateFlow(),
            repository,
        )
        return BookingChooseServiceViewModel(SavedStateHandle(), dependencies)
    }

    private fun BookingChooseServiceViewModel.awaitState(condition: (BookingChooseService.State) -> Boolean): BookingChooseService.State {
        // Runs up to 100 rounds of running queued main-looper work, checking the state and
        // sleeping 50 ms. A state that never arrives fails after about five seconds, with the last
        // state in the message.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            state.value?.takeIf(condition)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("state never came: ${state.value}")
    }

    @Test
    fun theShopsServicesLoadAndAddUpWhenChosen() {
        val viewModel = viewModel("shop-1", allowMultipleServices = true)
        viewModel.onStart()

        // Loading back at NONE marks the end of the first fetch; shop-1 is expected to yield these
        // two services in this order and no warning.
        val loaded = viewModel.awaitState { it.loading == BlockingMode.NONE }
        assertEquals(listOf("Haircut", "Beard trim"), loaded.services.map { it.name })
        assertEquals(null, loaded.warning)

        viewModel.dispatch(ChooseServiceAction.ServiceSelected("service-1"))
        viewModel.dispatch(ChooseServiceAction.ServiceSelected("service-2"))
        val chosen = viewModel.awaitState { it.selectedServices.size == 2 }
        // With both services chosen, their durations sum to 60 and their costs to 4500 cents.
        assertEquals(60L, ServiceUtils.totalDuration(chosen.selectedServices))
        assertEquals(4500L, chosen.selectedServices.sumOf { it.cost.cents })

        viewModel.dispatch(ChooseServiceAction.ContinueClicked)
        // No assert is needed: awaitState throws unless the listener has last received
        // ServicesSelected holding exactly the chosen list.
        viewModel.awaitState { results.lastOrNull() == ChooseServiceResult.ServicesSelected(chosen.selectedServices) }
    }

    @Test
    fun aSingleChoiceShopReplacesTheChosenService() {
        val viewModel = viewModel("shop-1", allowMultipleServices = false)
        viewModel.onStart()
        viewModel.awaitState { it.services.size == 2 && it.loading == BlockingMode.NONE }

        viewModel.dispatch(ChooseServiceAction.ServiceSelected("service-1"))
        viewModel.dispatch(ChooseServiceAction.ServiceSelected("service-2"))
        // With multiple services off, the second selection replaces the first and is not added to
        // it.
        val chosen = viewModel.awaitState { it.selectedServices.map { service -> service.id } == listOf("service-2") }

        // Selecting the chosen service again clears the selection and leaves the loaded service
        // list as it was.
        viewModel.dispatch(ChooseServiceAction.ServiceSelected("service-2"))
        assertTrue(viewModel.awaitState { it.selectedServices.isEmpty() }.services == chosen.services)
    }

    @Test
    fun anUnknownShopShowsTheErrorAndDismissingItLoadsAgain() {
        val viewModel = viewModel("nowhere", allowMultipleServices = true)
        viewModel.onStart()
        viewModel.awaitState { it.warning == BookingChooseService.Warning.Error && it.loading == BlockingMode.NONE }

        // Makes the unknown id resolve to shop-2's data, so the reload that dismissing the error
        // starts succeeds; the test expects that reload to end in the Empty warning.
        backend.shops["nowhere"] = backend.shops.getValue("shop-2")
        viewModel.dispatch(ChooseServiceAction.DismissDialog)
        viewModel.awaitState { it.warning == BookingChooseService.Warning.Empty }
    }

    @Test
    fun servicesAreGroupedByTheirCategoriesAndFilteredByOne() {
        // Categories are set on the backend before the view model exists, so the first load
        // already carries them.
        backend.serviceCategories["service-1"] = "Hair"
        backend.serviceCategories["service-2"] = "Beard"
        val viewModel = viewModel("shop-1", allowMultipleServices = true)
        viewModel.onStart()

        val loaded = viewModel.awaitState { it.loading == BlockingMode.NONE }
        assertEquals(listOf("Hair", "Beard"), loaded.categories!!.map { it.name })
        assertEquals("Beard", loaded.services.single { it.id == "service-2" }.category!!.name)

        viewModel.dispatch(ChooseServiceAction.OnCategorySelected("Beard"))
        assertEquals("Beard", viewModel.awaitState { it.categoryFilter != null }.categoryFilter!!.name)
    }
}
