/*
 * Tests the recurring-selection feature when saving fails, with its whole stack assembled by hand.
 * A Retrofit client aims at a local backend, and the appointment repository sits on a customer
 * repository whose payment-card DAO comes from a Toothpick scope with the database module. Errors
 * go to an in-test reporter that keeps resource ids and ignores text errors. The test saves a
 * period for an appointment the backend does not hold, then checks the error shown, the loading
 * flag and the news after closing.
 */
package com.privovik.squire.ribs.booking_flow.recurring_selection.feature

import actions.CustomerCache
import android.app.Application
import android.content.Context
import android.os.Looper
import app.config.EnvironmentConfig
import app.di.DatabaseModule
import app.main.ErrorReporter
import com.privovik.SquireDapper.R
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.resources.Text
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.network.apis.CustomerApi
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import paymentcards.PaymentCardDao
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecurringSelectionFeatureTest {

    private lateinit var backend: LocalBackend
    /**
     * Only showErrorRes adds to this list. Errors given as Text are dropped, so the assertions see
     * resource ids only.
     */
    private val shownErrors = mutableListOf<Int>()

    private val errorReporter = object : ErrorReporter {
        override fun showErrorText(text: Text) {}
        override fun showErrorRes(i: Int) {
            shownErrors += i
        }
    }

    @Before
    fun start() {
        backend = LocalBackend.start()
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    /**
     * Builds a new feature for the given appointment id. The scope opened under this test instance
     * to install the database module is cleared again by Toothpick.reset in stop.
     */
    private fun feature(appointmentId: String): RecurringSelectionFeature {
        val application = RuntimeEnvironment.getApplication()
        val preferences = application.getSharedPreferences("test", Context.MODE_PRIVATE)
        val gson = GsonProvider().get()
        val retrofit = RetrofitProvider(OkHttpClient(), EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList()), gson).get()
        val brandInfoProvider = BrandInfoProvider(application, preferences, EnvironmentProvider("local", preferences))
        val customerRepository = CustomerRepository(
            retrofit.create(CustomerApi::class.java), brandInfoProvider, CardsCache(), application,
            CustomerCache(gson, preferences),
            Toothpick.openScope(this).installModules(DatabaseModule(application)).getInstance(PaymentCardDao::class.java)
        )
        val repository = AppointmentRepository(retrofit.create(AppointmentsApi::class.java), customerRepository, brandInfoProvider)
        return RecurringSelectionFeature(repository, errorReporter, RecurringSelectionBuilder.Params(appointmentId))
    }

    /**
     * Idles the main looper up to 100 times with 50 ms sleeps, about 5 s in all. It returns as
     * soon as count news have arrived, and otherwise fails listing the news received so far.
     */
    private fun <T> TestObserver<T>.awaitNews(count: Int): TestObserver<T> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (valueCount() >= count) return this
            Thread.sleep(50)
        }
        throw AssertionError("news never came: ${values()}")
    }

    @Test
    fun aFailedSaveShowsTheErrorAndClosingDismisses() {
        // The backend is started with nothing seeded, so no appointment has the id "nowhere" and
        // the save below fails.
        val feature = feature("nowhere")
        val news = Observable.wrap(feature.news).test()

        feature.accept(RecurringSelectionFeature.Wish.SelectedPeriod(2))
        feature.accept(RecurringSelectionFeature.Wish.Save)
        // Drains the main looper 40 times, sleeping 50 ms only while no error has been shown. The
        // wait lasts at most about 2 s and moves on quickly once the error arrives.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shownErrors.isEmpty()) Thread.sleep(50)
        }
        assertEquals(listOf(R.string.error_generic), shownErrors)
        assertFalse(feature.state.isLoading)

        // Close is sent after the failed save and must still produce Dismiss as the only news.
        feature.accept(RecurringSelectionFeature.Wish.Close)
        news.awaitNews(1).assertValue(RecurringSelectionFeature.Output.Dismiss)
    }
}
