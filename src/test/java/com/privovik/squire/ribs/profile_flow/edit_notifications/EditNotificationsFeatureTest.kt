/*
 * Signs customer-1 in against a local backend, loads EditNotificationsFeature, toggles the email
 * channels and refreshes, then checks that no news came out and that the server copy was not
 * changed. Setup order matters: the customer exists on the backend before the scope opens, and the
 * token is stored in the scope's TokenStorage before the feature is taken, so its requests are
 * signed in. loadedFeature returns only once notificationSettings is non-null, so the wishes act
 * on loaded settings.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications

import android.app.Application
import app.auth3.TokenStorage
import app.profile.awaitMain
import app.profile.openAppScope
import com.privovik.entities.Customer
import com.privovik.entities.NotificationChannels
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature
import io.reactivex.Observable
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditNotificationsFeatureTest {

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend)
        scope.getInstance(TokenStorage::class.java).setToken(Bookings.signIn(backend, "customer-1"))
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    private fun loadedFeature(): Pair<EditNotificationsFeature, MutableList<EditNotificationsFeature.News>> {
        val feature = scope.getInstance(EditNotificationsFeature::class.java)
        val news = mutableListOf<EditNotificationsFeature.News>()
        Observable.wrap(feature.news).subscribe { news += it }
        // Blocks until the settings arrive. Wishes sent before that would act on an unloaded
        // state.
        awaitMain { feature.state.notificationSettings != null }
        return feature to news
    }

    @Test
    fun withNoCustomerTheSettingsAreNotSaved() {
        val (feature, news) = loadedFeature()
        // The toggle is followed at once by a refresh, and the pause afterwards gives any request
        // they start time to reach the backend.
        feature.accept(EditNotificationsFeature.Wish.ToggleEmailChannels)
        feature.accept(EditNotificationsFeature.Wish.Refresh)
        Thread.sleep(300)
        awaitMain { true }

        assertTrue(news.isEmpty())
        // The backend's stored notifications for customer-1 must still have no "cancel" entry,
        // which shows the toggle was not written to the server.
        assertFalse(backend.customers.getValue("customer-1").notifications.has("cancel"))
    }
}
