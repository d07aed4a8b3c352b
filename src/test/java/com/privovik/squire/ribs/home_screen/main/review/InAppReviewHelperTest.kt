/*
 * Checks that the in-app review helper issues no navigation for a customer who is not signed in.
 * The helper is assembled from app-scope instances over a local backend with one customer, plus a
 * review manager from its provider. It also gets a Cicerone router whose navigator records every
 * command it applies. A completed booking is reported and the review is launched. With no customer
 * saved in the repository, the recorded command list must stay empty.
 */
package com.privovik.squire.ribs.home_screen.main.review

import android.app.Application
import app.auth3.TokenStorage
import app.lifecycle.ActivityWatcher
import app.profile.awaitMain
import app.profile.openAppScope
import app.review.effects.ReviewSheetView
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.repositories.CustomerRepository
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remoteconfig.ConfigProvider
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppReviewHelperTest {

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope
    /**
     * Filled by the navigator set in helper, so any navigation the helper sends through the router
     * ends up here.
     */
    private val commands = mutableListOf<Command>()

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    private fun helper(): InAppReviewHelper {
        val cicerone = Cicerone.create()
        // The navigator is attached before the router is handed to the helper, so any command it
        // issues is applied right away and recorded.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@InAppReviewHelperTest.commands += commands
            }
        })
        return InAppReviewHelper(
            scope.getInstance(ActivityWatcher::class.java),
            scope.getInstance(AuthorizationFeature::class.java),
            ReviewManagerProvider(RuntimeEnvironment.getApplication()).get(),
            scope.getInstance(ConfigProvider::class.java),
            cicerone.router,
            scope.getInstance(InAppReviewAnalytics::class.java),
            scope.getInstance(ReviewSheetView::class.java))
    }

    /**
     * Every appointment the test builds has the same paid status, Android platform and 3000 max
     * refund; only the id differs.
     */
    private fun paidOnAndroid(id: String) = Appointment().apply {
        this.id = id
        paymentStatus = "paid"
        platform = "Android"
        maxRefundAmount = 3000
    }

    private fun bookingCompleted(helper: InAppReviewHelper) {
        val booked = paidOnAndroid("new")
        // Reports the new booking with a history of two appointments, the earlier one and then the
        // new one, before asking for the review.
        helper.updateState(InAppReviewHelper.BookingFlowState(booked, false, listOf(paidOnAndroid("earlier"), booked)))
        helper.launchReview()
    }

    @Test
    fun aSignedOutCustomerIsNotAsked() {
        // Nothing calls saveCustomer in this test, so the backend's customer-1 is never signed in
        // on the device.
        bookingCompleted(helper())
        awaitMain { true }

        assertTrue(commands.isEmpty())
    }
}
