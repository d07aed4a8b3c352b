/*
 * Builds ProfileFeature directly from repositories in the app scope and a permission requester
 * backed by a real Robolectric activity. It checks that saving an empty first name emits no result
 * and changes neither the backend nor the cached customer. Setup creates and signs in customer-1,
 * stores a bare Customer with only its id, subscribes to news, and then blocks until the state's
 * first name is non-empty. Each test therefore starts from a loaded profile.
 */
package com.privovik.squire.ribs.profile_flow.profile

import android.app.Activity
import android.app.Application
import app.auth3.TokenStorage
import app.main.ErrorReporter
import app.profile.awaitMain
import app.profile.openAppScope
import com.badoo.ribs.android.PermissionRequester
import com.badoo.ribs.android.PermissionRequesterImpl
import com.badoo.ribs.android.requestcode.RequestCodeRegistry
import com.privovik.entities.Customer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature
import io.reactivex.Observable
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileFeatureTest {

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope
    private lateinit var feature: ProfileFeature
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time and
     * collects news in emission order.
     */
    private val results = mutableListOf<ProfileFeature.Result>()

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend)
        scope.getInstance(TokenStorage::class.java).setToken(Bookings.signIn(backend, "customer-1"))
        val customers = scope.getInstance(CustomerRepository::class.java)
        // Only the id is set here. The first name "Alex" that the assertions expect in both the
        // backend and the repository therefore has to arrive after this, and the wait at the end
        // of setup holds until the state has a first name.
        customers.saveCustomer(Customer().apply { id = "customer-1" })
        // setup drives the activity through creation and resume, so the permission requester gets
        // a live activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        feature = ProfileFeature(
            customers,
            PermissionRequesterImpl(activity, RequestCodeRegistry(null)),
            scope.getInstance(ErrorReporter::class.java),
            scope.getInstance(UsersRepository::class.java))
        Observable.wrap(feature.news).subscribe { results += it }
        awaitMain { feature.state.firstName.isNotEmpty() }
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    @Test
    fun anEmptyNameIsNotSaved() {
        // First name empty, last name "Rivers". The test expects the whole change to be dropped,
        // including the last name.
        feature.accept(ProfileFeature.Wish.SaveNameChanges("", "Rivers"))
        Thread.sleep(300)
        awaitMain { true }

        assertTrue(results.isEmpty())
        // Both the server copy and the repository's current customer must still read "Alex". So
        // neither a request nor a local write happened.
        assertEquals("Alex", backend.customers.getValue("customer-1").firstName)
        assertEquals("Alex", scope.getInstance(CustomerRepository::class.java).currentCustomer!!.firstName)
    }
}
