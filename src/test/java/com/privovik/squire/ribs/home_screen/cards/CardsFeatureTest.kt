/*
 * Tests the cards feature against a local backend that holds one customer with two cards, taking
 * the feature from the app scope. One test signs the customer in, waits for both cards, and
 * deletes one. It then checks both the feature's list and the cards the backend stores. The other
 * test saves no customer and checks the single error event the feature emits.
 */
package com.privovik.squire.ribs.home_screen.cards

import android.app.Application
import app.profile.awaitMain
import app.profile.openAppScope
import com.privovik.entities.Customer
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature
import io.reactivex.Observable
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
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsFeatureTest {

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope

    @Before
    fun start() {
        backend = LocalBackend.start()
        Bookings.customer(backend, "customer-1")
        Bookings.card(backend, "customer-1", "card-1", "4242")
        Bookings.card(backend, "customer-1", "card-2", "1881")
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    /**
     * Has to run before the feature is taken from the scope. The second test shows the load ends
     * in an error when no customer is saved.
     */
    private fun signedIn() = scope.getInstance(CustomerRepository::class.java).saveCustomer(Customer().apply { id = "customer-1" })

    @Test
    fun theCustomersCardsAreShownAndOneIsDeleted() {
        signedIn()
        val feature = scope.getInstance(CardsFeature::class.java)
        // Waits for both two cards and loading off, so the delete starts only after the load has
        // finished.
        awaitMain { feature.state.cards.size == 2 && !feature.state.loading }

        feature.accept(CardsFeature.Wish.DeleteCard(feature.state.cards.first { it.id == "card-1" }))
        awaitMain { feature.state.cards.size == 1 && !feature.state.loading }

        assertEquals(listOf("card-2"), feature.state.cards.map { it.id })
        // Reads the card ids from the backend's stored customer JSON as well, so the test passes
        // only if the delete reached the backend, not just the feature's state.
        assertEquals(listOf("card-2"), backend.customers.getValue("customer-1").cards.map { it.get("id").asString })
    }

    @Test
    fun withNoCustomerTheCardsFailWithTheirError() {
        val feature = scope.getInstance(CardsFeature::class.java)
        val events = mutableListOf<CardsFeature.Event2>()
        // Collects everything stateSource emits as Event2 values. Exactly one is expected: an
        // Error carrying an IllegalStateException.
        Observable.wrap(feature.stateSource).subscribe { events += it }
        awaitMain { events.isNotEmpty() }

        assertTrue((events.single() as CardsFeature.Event2.Error).throwable is IllegalStateException)
        assertTrue(feature.state.cards.isEmpty() && !feature.state.loading)
    }
}
