/*
 * Runs the app's repositories against a LocalBackend that is started fresh for each test. start
 * points the "squire.serverUrl" system property at the backend, opens a Toothpick scope with
 * AppModule and DatabaseModule, and selects the "local" environment; stop undoes these steps in
 * reverse. Each test takes repositories from that scope and drives them with runBlocking or
 * blocking Rx calls, and some change the backend (stopping it, removing a shop) to reach failure
 * paths. Shared helpers unwrap Result values, build a one-appointment cart request and pick a date
 * that is not a Sunday.
 */
package com.privovik.squire.data

import android.app.Application
import app.di.DatabaseModule
import app.di2.AppModule
import app.payment2.Redemption
import auth.AuthTokenStore
import clock.UtcDateTime
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.common.network.SquireException
import com.privovik.resources.Text
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.PromoCodeValidationException
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.cart.api.CartCheckoutRequest
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.consent.ConsentV3Repository
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.data.features.times.AvailabilityTimesRepository
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.data.network.error.RetrofitException
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.CustomerNotFoundException
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import errors.Result
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Currency
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import toothpick.ktp.KTP

/**
 * The repositories as AppModule and DatabaseModule build them, pointed at the backend stand-in
 * through the `local` environment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    /**
     * Fresh for every test; tests may stop it or edit its shops, so nothing carries over between
     * tests.
     */
    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope

    /**
     * A brand search for "brand-1". It is used both as the query for home shops and as the filter
     * the shop tests expect to find stored afterwards.
     */
    private val brandSearch = LocationFilter(RecentSearch("brand-1", null, "Barbers", SearchResult.Type.BRAND))

    @Before
    fun start() {
        // The backend is started first, so baseUrl() has a live address to put into the property.
        backend = LocalBackend.start()
        System.setProperty("squire.serverUrl", backend.baseUrl())
        val application = RuntimeEnvironment.getApplication()
        // The scope is opened only after the property is set. Anything its modules read while
        // being built therefore sees this backend's address.
        scope = KTP.openScope(application).installModules(AppModule(application), DatabaseModule(application))
        // The EnvironmentProvider comes from the scope, so the environment can only be switched to
        // "local" once the modules are installed.
        scope.getInstance(EnvironmentProvider::class.java).setCurrentEnvironment("local")
    }

    @After
    fun stop() {
        // Resets every Toothpick scope, so the next test's KTP.openScope(application) builds new
        // instances instead of reusing this test's singletons.
        Toothpick.reset()
        System.clearProperty("squire.serverUrl")
        backend.stop()
    }

    /**
     * Unwraps a Result. A Failure is rethrown as an AssertionError that carries its error, so the
     * test fails with the real cause.
     */
    private fun <T> Result<T>.value(): T = when (this) {
        is Result.Success -> value
        is Result.Failure -> throw AssertionError(error)
    }

    /**
     * Casts to Failure, so calling it on a Success ends the test with a ClassCastException.
     */
    private fun <T> Result<T>.error(): Throwable = (this as Result.Failure).error

    private fun shops(): List<Shop> = runBlocking {
        // The tests later take first() from this list, so they rely on the backend's order: "Main
        // Street Barbers" first.
        scope.getInstance(ShopsRepository::class.java).getHomeShops(brandSearch).value().shops!!
    }

    /**
     * Builds a cart with one appointment for "barber-1" and one service. start is a wall-clock
     * time in the shop's zone, converted to UTC: for example, 10:00 in America/New_York in winter
     * is sent as 15:00 UTC.
     */
    private fun cart(shop: Shop, start: LocalDateTime, serviceId: String) = CartRequest(
        null,
        listOf(CartRequest.AppointmentRequest(null, "barber-1", false, UtcDateTime(start.atZone(shop.zoneId).withZoneSameInstant(ZoneOffset.UTC)), listOf(CartRequest.ServiceIdRequest(serviceId)))),
        null, null, null, "android", false, false
    )

    /**
     * Returns the date daysAhead from today, moved to Monday if it falls on a Sunday. For example,
     * on a Saturday workday(1) lands on Sunday and becomes Monday, two days ahead.
     */
    private fun workday(daysAhead: Long): LocalDate =
        LocalDate.now().plusDays(daysAhead).let { if (it.dayOfWeek == DayOfWeek.SUNDAY) it.plusDays(1) else it }

    /**
     * Guest checkout: there is no customer id, the customer's details go inline, and both flags
     * are false.
     */
    private val guest = CartCheckoutRequest(null, CartCheckoutRequest.Customer("Ann", "Lee", "+15550100", "ann@example.com"), false, false)

    @Test
    fun theShopsOfASearchedBrandAreListedAndTheSearchIsKeptInTheRealmCache() {
        assertEquals(listOf("Main Street Barbers", "Harbor Cuts"), shops().map { it.name })

        // The filter is stored and then read back from the cache; only the search part is
        // compared.
        scope.getInstance(ShopsRepository::class.java).setLocationFilter(brandSearch)
        assertEquals(brandSearch.search, scope.getInstance(ShopsRepository::class.java).getLocationFilter().blockingGet().search)
    }

    @Test
    fun theOlderLocationsApiListsTheShopsAndKeepsTheLastFilterThatLoaded() {
        val locations = scope.getInstance(LocationsRepository::class.java)

        assertEquals(listOf("Main Street Barbers", "Harbor Cuts"), locations.getShops(brandSearch).blockingFirst().map { it.name })
        assertEquals(brandSearch.search, locations.observeLocationFilter().blockingGet().search)

        // Stopping the backend makes the next load fail.
        backend.stop()
        val elsewhere = LocationFilter(RecentSearch("brand-2", null, "Cuts", SearchResult.Type.BRAND))
        // awaitDone caps the wait at five seconds. The failed load must surface as a
        // RetrofitException.
        locations.getShops(elsewhere).test().awaitDone(5, TimeUnit.SECONDS).assertError(RetrofitException::class.java)
        // After the failed load for "brand-2", the stored filter is still the first search, so
        // only a load that succeeds replaces it.
        assertEquals(brandSearch.search, locations.observeLocationFilter().blockingGet().search)
    }

    @Test
    fun aShopsBarbersAreCachedInRealmAndTheCacheComesFirstNextTime() {
        val barbers = scope.getInstance(BarberRepository::class.java)
        // Collects every list that fetchBarbers emits, as first names. The first call, with an
        // empty cache, emits once (from the network); the second emits twice (the cached list,
        // then the network list).
        fun fetched() = barbers.fetchBarbers("shop-1").map { list -> list.map { it.barber?.firstName } }.toList().blockingGet()

        assertEquals(listOf(listOf("Sam", "Ana")), fetched())
        assertEquals(listOf(listOf("Sam", "Ana"), listOf("Sam", "Ana")), fetched())
    }

    @Test
    fun aBarbersServicesAndAShopsBarbersAreFetchedAndAnUnknownBarberIsAnError() = runBlocking {
        val services = scope.getInstance(ServicesRepository::class.java)
        val usd = Currency.getInstance("USD")

        assertEquals(listOf("Haircut", "Beard trim"), services.fetchBarberServices("shop-1", "barber-1", usd).value().map { it.name })
        // An unknown barber id comes back as an HttpException whose SimpleMessage carries the
        // server's text.
        val unknown = services.fetchBarberServices("shop-1", "barber-9", usd).error() as SquireException.HttpException
        assertEquals("Barber not found", (unknown.errorMessage as SquireException.HttpException.ErrorMessage.SimpleMessage).message)

        // The flow can emit several states, so only the last one, which holds the loaded content,
        // is checked.
        val barbers = scope.getInstance(BarbersRepository::class.java).barbers("shop-1").toList().last()
        assertEquals(listOf("Sam", "Ana"), barbers.content!!.map { it.name.firstName })
    }

    @Test
    fun aCheckedOutCartIsReadBackAsTheBookedAppointment() = runBlocking {
        val shop = shops().first()
        val carts = scope.getInstance(CartRepository::class.java)
        val start = workday(1).atTime(LocalTime.of(10, 0))

        val cart = carts.createCart(shop, cart(shop, start, "service-1"), true).value()
        // Checkout goes through the repository's api object directly; its first item's referenceId
        // is the id of the new appointment.
        val checkedOut = carts.api.checkoutCart(shop.shopId, cart.cartId, guest).value()
        val appointment = scope.getInstance(AppointmentsRepository::class.java)
            .getAppointment(checkedOut.items[0].referenceId!!).value() as Appointment.Booked

        assertEquals("barber-1", appointment.barber?.id)
        assertEquals(listOf("Haircut"), appointment.services.map { it.name })
        // Comparing local times checks that the shop-zone to UTC conversion in cart() round-trips.
        assertEquals(start, appointment.dateTime.toLocalDateTime())
        assertEquals("Ann", appointment.customer?.name?.firstName)
        // The total is 3100 cents, kept as the sum of its two parts.
        assertEquals(3000L + 100L, appointment.costs.total.value.cents)

        // The same barber and slot with another service is refused at checkout, because the first
        // booking already holds the time.
        val again = carts.createCart(shop, cart(shop, start, "service-2"), true).value()
        val taken = carts.api.checkoutCart(shop.shopId, again.cartId, guest).error() as SquireException.HttpException
        assertEquals("This time is no longer available", (taken.errorMessage as SquireException.HttpException.ErrorMessage.SimpleMessage).message)
    }

    @Test
    fun aBookedBarberLeavesTheShopsTimeToTheOtherBarber() = runBlocking {
        val shop = shops().first()
        val carts = scope.getInstance(CartRepository::class.java)
        val day = workday(3)
        // Books barber-1 at 10:00 on a day three days ahead, which the other booking tests do not
        // use.
        val cart = carts.createCart(shop, cart(shop, day.atTime(10, 0), "service-1"), true).value()
        carts.api.checkoutCart(shop.shopId, cart.cartId, guest).value()
        val haircut = scope.getInstance(ServicesRepository::class.java)
            .fetchBarberServices("shop-1", "barber-1", Currency.getInstance("USD")).value().filter { it.name == "Haircut" }

        // The same day is passed as both start and end, so exactly one day comes back.
        val days = scope.getInstance(AvailabilityTimesRepository::class.java).getShopAvailability(shop, haircut, day, day, false).value()

        val times = days.single().allMorningTimes.associateBy { it.time }
        // At the booked 10:00 only barber-2 remains; at 9:00 both barbers are still listed.
        assertEquals(listOf("barber-2"), (times.getValue(LocalTime.of(10, 0)) as TimeInfo.ShopTimeInfo).barberIds)
        assertEquals(listOf("barber-1", "barber-2"), (times.getValue(LocalTime.of(9, 0)) as TimeInfo.ShopTimeInfo).barberIds)
    }

    @Test
    fun aSignedInCustomersCheckedOutCartIsListedAmongTheirAppointments() = runBlocking {
        val customers = scope.getInstance(CustomerRepository::class.java)
        val signedUp = customers.signUp("bo@example.com", "secret", "Bo", "Kim", "+15550102").blockingGet()
        // Saving the token makes the later appointments call run as this customer.
        scope.getInstance(AuthTokenStore::class.java).saveToken(signedUp.token)
        val shop = shops().first()
        val carts = scope.getInstance(CartRepository::class.java)

        val cart = carts.createCart(shop, cart(shop, workday(2).atTime(11, 0), "service-2"), false).value()
        // Checkout by customer id with no inline details, unlike the guest checkout.
        val booked = carts.api.checkoutCart(shop.shopId, cart.cartId, CartCheckoutRequest(signedUp.customer.id, null, false, false)).value()

        val listed = scope.getInstance(AppointmentsRepository::class.java).getAppointments().value().appointments
        // The list holds exactly the one appointment just booked.
        assertEquals(listOf(booked.items[0].referenceId), listed.map { it.id })
        assertEquals("Bo", listed[0].customer?.name?.firstName)
    }

    @Test
    fun aPromoCodeIsAcceptedOrRefusedWithTheServersMessage() = runBlocking {
        val shop = shops().first()
        val appointments = scope.getInstance(AppointmentsRepository::class.java)
        fun request(code: String) = ValidatePromoCodeRequest(null, "barber-1", shop.shopId, code, listOf(ValidatePromoCodeRequest.ServiceIdRequest("service-1")))

        // A valid code comes back as a Redemption.PromoCode holding that code.
        assertEquals(Redemption.PromoCode("SAVE10"), appointments.validatePromoCode(shop, request("SAVE10")).value())
        val refused = appointments.validatePromoCode(shop, request("NOPE")).error() as PromoCodeValidationException
        // A refused code is a PromoCodeValidationException whose text is the server's message, as
        // PlainText.
        assertEquals(Text.PlainText("This promo code is not valid"), refused.errorMessage)
    }

    @Test
    fun aShopsConsentIsReadAndAFailedCallFallsBackToConsentOnlyWhenAsked() = runBlocking {
        val shop = shops().first()
        val consents = scope.getInstance(ConsentV3Repository::class.java)

        // While the shop exists, the server's consent answer is read as is: both false.
        assertEquals(ConsentConfig(consentPhone = false, consentEmail = false), consents.getConsentConfig(shop, null, false).value())

        // Removing the shop makes every later consent call for it fail.
        backend.shops.remove(shop.shopId)
        // With the third argument true, the failure is replaced by a config that consents to both
        // phone and email.
        assertEquals(ConsentConfig(consentPhone = true, consentEmail = true), consents.getConsentConfig(shop, null, true).value())
        // With it false, the HTTP error is passed through.
        assertTrue(consents.getConsentConfig(shop, null, false).error() is SquireException.HttpException)
    }

    @Test
    fun theSignedUpCustomersCardsAreFetchedAndCachedInRealm() {
        val customers = scope.getInstance(CustomerRepository::class.java)
        // Signing up makes this customer the current one; no token is saved in this test.
        val customerId = customers.signUp("ann@example.com", "secret", "Ann", "Lee", "+15550101").blockingGet().customer.id

        val added = customers.addCard("tok_4242", false).test()
        // addCard emits asynchronously, so the test blocks until it has emitted one value.
        app.profile.awaitMain { added.valueCount() == 1 }
        assertEquals(listOf("4242"), customers.fetchPaymentCards(false).blockingFirst().map { it.details?.last4 })
        // The fetched card is also in CardsCache under this customer's id.
        assertEquals(listOf("4242"), scope.getInstance(CardsCache::class.java).query(customerId).blockingGet().map { it.details?.last4 })
        // Called with true, fetchPaymentCards emits two lists before it completes.
        assertEquals(2, customers.fetchPaymentCards(true).toList().blockingGet().size)
    }

    @Test
    fun aNameChangeOfTheSignedInCustomerIsCachedButNotOneOfAnotherCustomer() = runBlocking {
        val customers = scope.getInstance(CustomerRepository::class.java)
        val other = customers.signUp("cy@example.com", "secret", "Cy", "Ng", "+15550103").blockingGet().customer.id
        // The later sign-up becomes the current customer, as the later assertion on id shows.
        val signedIn = customers.signUp("di@example.com", "secret", "Di", "Ro", "+15550104").blockingGet().customer.id
        val customersV3 = scope.getInstance(CustomersRepository::class.java)

        // Renaming the current customer also updates the cached currentCustomer.
        assertEquals("Dina", customersV3.updateCustomerName(signedIn, Name("Dina", "Ro")).value().name.firstName)
        assertEquals("Dina", customers.currentCustomer?.firstName)

        // Renaming another customer leaves the current customer's id and cached name unchanged.
        customersV3.updateCustomerName(other, Name("Cyd", "Ng")).value()
        assertEquals(signedIn, customers.currentCustomer?.id)
        assertEquals("Dina", customers.currentCustomer?.firstName)
    }

    @Test
    fun withoutACustomerNoCardOrProfileCallIsMade() {
        val customers = scope.getInstance(CustomerRepository::class.java)

        // fetchPaymentCards fails at once with an IllegalStateException with this exact message.
        customers.fetchPaymentCards(false).test().assertError { it is IllegalStateException && it.message == "Customer info not found" }
        val refused = customers.addCard("tok_4242", false).test()
        // addCard's error arrives asynchronously, so the test waits for it before asserting its
        // type.
        app.profile.awaitMain { refused.errorCount() == 1 }
        refused.assertError(CustomerNotFoundException::class.java)
        customers.updateCustomer("Ann", "Lee").test().assertError(CustomerNotFoundException::class.java)
        // Without a customer, getAppointments returns a Failure holding an IllegalStateException.
        assertTrue(runBlocking { scope.getInstance(AppointmentsRepository::class.java).getAppointments() }.error() is IllegalStateException)
    }
}
