/*
 * Drives the booking and payment features and repositories end to end against a LocalBackend
 * started for each test. Covered are adding and choosing cards, promo codes, reserve and pay,
 * checkout and confirmation, card entry, the thank-you page and the booking flow. start makes the
 * RxJava io and main schedulers trampoline, builds a Gson-based v1 and a Moshi-based v3 Retrofit
 * on the local environment, opens a Toothpick scope keyed by the test instance for the card DAO,
 * and signs up one customer. stop clears Stripe.nextToken, closes the scope, resets the scheduler
 * hooks and stops the backend.
 */
package booking.pay

import actions.CustomerCache
import android.app.Application
import android.preference.PreferenceManager
import app.config.EnvironmentConfig
import app.core2.TokenService
import app.di.DatabaseModule
import appointments.network.AppointmentApi
import cart.api.CartApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.common.data.payment.PayFacPaymentsRepository
import com.privovik.entities.SelectedPaymentType
import com.privovik.resources.Text
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.PromoCodeValidationException
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.apis.CustomerApi
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.PaymentsRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import errors.Result
import app.flags2.Flag
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.ZoneId
import java.util.Currency
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import paymentcards.PaymentCardDao
import app.cache.locations.LocationFilterStore
import app.main.ErrorReporter
import clock.SystemTimeClock
import com.privovik.entities.Barber
import com.privovik.entities.Service
import com.privovik.squire.data.network.apis.BarbersApi
import com.privovik.squire.data.network.apis.LocationsApi
import com.privovik.squire.data.network.apis.ServicesApi
import com.privovik.squire.data.network.apis.WaitingListApi
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.ServiceRepository
import com.privovik.squire.data.repositories.WaitingListRepository
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilterCache
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearchesCache
import com.privovik.squire.data.repositories.cache.services.ServicesCache
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature
import java.util.Date
import app.evtetro.CopyConfirmationCodeEffect
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.PriviZaArgs
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.github.terrakok.cicerone.Router
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntryViewModel
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import customer.network.CustomerApi2
import org.robolectric.Shadows.shadowOf
import clock.UtcDateTime
import com.privovik.squire.data.features.cart.api.CartCheckoutRequest
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import analytics3.CompositeAnalytics
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Customer
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.consent.ConsentRepository
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature
import consent.api.ConsentApi
import remoteconfig.DebugDataSource
import remoteconfig.FirebaseRemoteConfigProvider
import toothpick.Toothpick

/**
 * The cart, the promo code and the payment cards of the booking, through the app's repositories
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingPaymentTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: LocalBackend
    private lateinit var customers: CustomerRepository
    private lateinit var payments: PaymentsRepository
    /**
     * v3 and v1 both point at the local environment but parse with different converters, so each
     * API is created from the Retrofit its types expect.
     */
    private lateinit var v3: retrofit2.Retrofit
    private lateinit var v1: retrofit2.Retrofit
    private lateinit var dao: PaymentCardDao
    private lateinit var customerCache: CustomerCache
    /**
     * The first day from tomorrow on that is not a Sunday. If today is Saturday, tomorrow is
     * Sunday and is skipped, giving Monday; any other day gives tomorrow. Bookings use this day,
     * so their times are always in the future.
     */
    private val openDay = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.SUNDAY }

    /**
     * Uses the New York zone and USD, and the id shop-1 that the requests below also name.
     */
    private val shop = Shop(
        "shop-1", "Main Street Barbers", null, null, ZoneId.of("America/New_York"), Address("1 Main St", null, "City", "ST", "00000"),
        null, null, emptyList(), Currency.getInstance("USD"), true, false, false, true,
        emptyList(), 0L, null, true, true, null, null, 30, false
    )

    @Before
    fun start() {
        // Trampoline runs scheduled work at once on the calling thread. Feature state and news can
        // then be asserted right after each accept, without waiting.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = LocalBackend.start()
        val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        val gson = GsonProvider().get()
        // Plain OkHttpClient instances carry no interceptors, so requests go out without the app's
        // extra headers or auth handling.
        val retrofit = RetrofitProvider(OkHttpClient(), environment, gson).get()
        v1 = retrofit
        v3 = RetrofitFlagshipV3Provider(OkHttpClient(), environment, MoshiProvider().get()).get()
        // The scope is keyed by this test instance rather than the application, and stop closes it
        // by the same key.
        dao = Toothpick.openScope(this).installModules(DatabaseModule(application)).getInstance(PaymentCardDao::class.java)
        customerCache = CustomerCache(gson, preferences)
        customers = CustomerRepository(
            retrofit.create(CustomerApi::class.java),
            brandInfo(),
            CardsCache(), application, customerCache, dao
        )
        // Runs before every test. Later calls through customers act as this signed-up customer,
        // for example currentCustomer in the reserve-and-pay test.
        customers.signUp("ann@mail.example", "secret", "Ann", "Lee", "+12025550143").blockingGet()
        // Remote config whose only default sets the flag named by AppFeatureUtils.featureName(13)
        // to false. It is passed to PaymentsRepository below.
        val config = DebugDataSource(FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), mapOf(app.alerts.AppFeatureUtils.featureName(13) to false)), application)
        payments = PaymentsRepository(PayFacPaymentsRepository(v3.create(TokenService::class.java)), Stripe(application, "pk_test"), config)
    }

    private fun brandInfo(): BrandInfoProvider {
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        // Each call builds a new provider over the same default preferences, with the environment
        // named local.
        return BrandInfoProvider(application, preferences, EnvironmentProvider("local", preferences))
    }

    @After
    fun stop() {
        // nextToken is shared through Stripe across tests, so it is cleared before the next test
        // starts.
        Stripe.nextToken = null
        Toothpick.closeScope(this)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        backend.stop()
    }

    /**
     * Shared card parameters. The first card test sets Stripe.nextToken before submitting them;
     * the card entry test does not, and it expects a decline.
     */
    private val visa = CardParams("4242424242424242", 12, 2030, "123")

    /**
     * The news subscription is made right after construction and before any wish, so the observer
     * sees everything the feature publishes.
     */
    private fun addNewCard(): Pair<AddNewCardFeature, io.reactivex.observers.TestObserver<AddNewCardFeature.News>> {
        val feature = AddNewCardFeature(Flag(false), customers, payments)
        return feature to Observable.wrap(feature.news).test()
    }

    @Test
    fun aNewCardIsSavedAndThenChosenFromTheSavedCards() {
        Stripe.nextToken = Token("tok_4242")
        val (feature, news) = addNewCard()

        feature.accept(AddNewCardFeature.Wish.AddCard(visa))

        // single fails unless adding the card published exactly one news item, and the cast fails
        // unless that item is CardAdded.
        val added = (news.values().single() as AddNewCardFeature.News.CardAdded).card
        assertEquals("4242", added.details!!.last4)

        // Built after the card was added, so its state is expected to list just that card.
        val choose = ChooseCardSmallFeature(customers)
        val chosen = Observable.wrap(choose.news).test()
        assertEquals(listOf(added.id), choose.state.cards.map { it.id })
        // Confirmation needs a selection first. The card is taken from the feature's own state
        // rather than from the added card.
        choose.accept(ChooseCardSmallFeature.Wish.SelectPayment(SelectedPaymentType.SelectedCard(choose.state.cards[0])))
        choose.accept(ChooseCardSmallFeature.Wish.ConfirmSelection)
        assertEquals(added.id, (chosen.values().single() as ChooseCardSmallFeature.News.CardSelected).card.id)
    }

    @Test
    fun googlePayCannotBeConfirmedAsASavedCard() {
        val choose = ChooseCardSmallFeature(customers)
        val news = Observable.wrap(choose.news).test()

        // Google Pay is selected and then confirmed; the only news expected is ShowError.
        choose.accept(ChooseCardSmallFeature.Wish.SelectPayment(SelectedPaymentType.GooglePay))
        choose.accept(ChooseCardSmallFeature.Wish.ConfirmSelection)

        news.assertValue(ChooseCardSmallFeature.News.ShowError)
    }

    /**
     * A request for barber-1 with one service and no start time, where only the promo code varies.
     * checkedOutAppointmentId copies it and adds a start time.
     */
    private fun cartRequest(promoCode: String?) = CartRequest(
        null,
        listOf(CartRequest.AppointmentRequest(null, "barber-1", false, null, listOf(CartRequest.ServiceIdRequest("service-1")))),
        promoCode, null, null, "android", false, false
    )

    @Test
    fun aRefusedPromoCodeFailsWithTheServersMessage() = runBlocking {
        val appointments = AppointmentsRepository(v3.create(AppointmentApi::class.java), customers, brandInfo())
        val request = ValidatePromoCodeRequest(null, "barber-1", "shop-1", "NOPE", listOf(ValidatePromoCodeRequest.ServiceIdRequest("service-1")))

        // The cast throws if the code is accepted, which fails the test.
        val result = appointments.validatePromoCode(shop, request) as Result.Failure

        // The server's refusal text reaches the caller as plain text inside
        // PromoCodeValidationException.
        assertEquals(Text.PlainText("This promo code is not valid"), (result.error as PromoCodeValidationException).errorMessage)
    }

    /**
     * The feature is put together from its own state, initial effects, interactor, reducer and
     * publisher, starting with reservations forbidden.
     */
    private fun reserveAndPay() = ActorReducerFeature(
        WelteMexFeature.State(reservationMode = ReservationMode.ReservationForbidden),
        WelteMexFeature.InitialEffects(),
        WelteMexFeature.Interactor(payments, customers, ConsentRepository(v1.create(ConsentApi::class.java))),
        WelteMexFeature.Reducer(),
        WelteMexFeature.Publisher()
    )

    /**
     * The boolean after the customer is customer != null, so passing a signed-in customer and
     * passing a guest differ there as well as in the customer itself.
     */
    private fun initialData(customer: Customer?) = WelteMexFeature.Wish.SetInitialData(
        WelteMexFeature.State.ShopInfo("shop-1", "Main Street Barbers", null, Currency.getInstance("USD"), false),
        WelteMexFeature.State.BarberInfo("barber-1", "Sam Lee", 60, true),
        3000, null, customer, false, customer != null, false
    )

    @Test
    fun reservingAndPayingGoesThroughTheAgreementToPayWithTheDefaultCard() {
        // The analytics set here is an empty composite, so anything reported through it goes
        // nowhere.
        SquireApp.analytics = CompositeAnalytics(emptyList(), emptyList(), emptyList())
        // A card added for the signed-up customer, which the feature is then expected to select on
        // its own.
        val card = customers.addCard("tok_1111", true).blockingFirst()
        val feature = reserveAndPay()
        val actions = Observable.wrap(feature.news).test()

        feature.accept(initialData(customers.currentCustomer))
        // Initial data with a customer is enough to preselect that card and make the state ready
        // to pay.
        assertEquals(card.id, (feature.state.selectedPaymentMethod as SelectedPaymentType.SelectedCard).card.id)
        assertTrue(feature.state.readyToPay)

        // The first Pay only asks for agreement: exactly one news item, ShowAgreement, and no
        // payment yet.
        feature.accept(WelteMexFeature.Wish.Pay(null))
        assertTrue(actions.values().single() is WelteMexFeature.Action.ShowAgreement)

        feature.accept(WelteMexFeature.Wish.AgreeAndPay)
        // After agreement, one PayWithMethod action follows with the same card and the customer.
        // The customer's phone is expected in a formatted form rather than as entered at sign-up.
        val pay = actions.values().filterIsInstance<WelteMexFeature.Action.PayWithMethod>().single()
        assertEquals(card.id, (pay.paymentMethod as SelectedPaymentType.SelectedCard).card.id)
        assertEquals("+1 202-555-0143", pay.customer.phone)
    }

    @Test
    fun aGuestWithAnInvalidEmailOrPhoneCannotPay() {
        val feature = reserveAndPay()
        // A guest, so the name, phone and card validity are filled wish by wish before the email
        // is tried.
        feature.accept(initialData(null))
        feature.accept(WelteMexFeature.Wish.UpdateFirstName("Ann"))
        feature.accept(WelteMexFeature.Wish.UpdateLastName("Lee"))
        feature.accept(WelteMexFeature.Wish.UpdatePhone("+12025550143"))
        feature.accept(WelteMexFeature.Wish.UpdateCardValidness(true))

        // With every other field valid, an address without a domain suffix sets emailError and
        // blocks payment. The next address adds the suffix and is accepted.
        feature.accept(WelteMexFeature.Wish.UpdateEmail("ann@mail"))
        assertTrue(feature.state.emailError)
        assertFalse(feature.state.readyToPay)

        feature.accept(WelteMexFeature.Wish.UpdateEmail("ann@mail.example"))
        assertTrue(feature.state.readyToPay)

        // A two-digit phone sets phoneError and makes the state not ready again, even though the
        // email is now valid.
        feature.accept(WelteMexFeature.Wish.UpdatePhone("12"))
        assertTrue(feature.state.phoneError)
        assertFalse(feature.state.readyToPay)
    }

    /**
     * The null second argument leaves the bootstrapper empty, so nothing is dispatched until the
     * test sends a wish.
     */
    private fun bookingConfirmation() = ActorReducerFeature(
        BookingConfirmationFeature.State(),
        null,
        BookingConfirmationFeature.WishHandler(AppointmentRepository(v1.create(AppointmentsApi::class.java), customers, brandInfo())),
        BookingConfirmationFeature.EffectReducer(),
        BookingConfirmationFeature.DisplayMapper()
    )

    /**
     * Creates a cart at 10:00 New York time on openDay, sending that instant as UTC, and checks it
     * out as a guest. Returns the reference id of the first checked-out item, which the tests use
     * as an appointment id.
     */
    private suspend fun checkedOutAppointmentId(): String {
        val carts = CartRepository(v3.create(CartApi::class.java))
        val start = ZonedDateTime.of(openDay, LocalTime.of(10, 0), ZoneId.of("America/New_York"))
        // copy keeps the rest of the promo-free request and replaces only the appointments, now
        // with a start time.
        val request = cartRequest(null).copy(appointments = listOf(CartRequest.AppointmentRequest(null, "barber-1", false,
            UtcDateTime(start.withZoneSameInstant(ZoneOffset.UTC)), listOf(CartRequest.ServiceIdRequest("service-1")))))
        // If cart creation fails, this cast throws, and the test fails at the step that went
        // wrong.
        val cart = (carts.createCart(shop, request, false) as Result.Success).value
        val guest = CartCheckoutRequest.Customer("Bo", "Park", "+12025550144", "bo@mail.example")

        val checkout = carts.api.checkoutCart("shop-1", cart.cartId, CartCheckoutRequest(null, guest, false, false)) as Result.Success
        // The !! fails if the checked-out item has no reference id.
        return checkout.value.items[0].referenceId!!
    }

    @Test
    fun aCheckedOutCartIsBookedAndItsConfirmationShown() = runBlocking {
        val appointmentId = checkedOutAppointmentId()

        val feature = bookingConfirmation()
        val display = Observable.wrap(feature.news).test()
        feature.accept(BookingConfirmationFeature.Wish.SetAppointmentFromId(appointmentId))
        // Loading by id fills in the appointment synchronously, with the guest's first name from
        // checkout.
        assertEquals("Bo", feature.state.appointment!!.customer!!.firstName)
        feature.accept(BookingConfirmationFeature.Wish.RequestAddToCalendar)
        // Exactly one display event, pointing at the same appointment.
        assertEquals(appointmentId, (display.values().single() as BookingConfirmationFeature.Display.AddToCalendar).appointment.id)
    }

    @Test
    fun anUnknownBookingLeavesTheConfirmationEmpty() {
        val feature = bookingConfirmation()
        val display = Observable.wrap(feature.news).test()

        // The backend does not know this id. The appointment stays null, and the calendar request
        // that follows publishes nothing.
        feature.accept(BookingConfirmationFeature.Wish.SetAppointmentFromId("appointment-0"))
        feature.accept(BookingConfirmationFeature.Wish.RequestAddToCalendar)

        assertNull(feature.state.appointment)
        display.assertNoValues()
    }

    /**
     * The view model gets an empty SavedStateHandle and a new router. Every output the parent
     * would receive is appended to outputs.
     */
    private fun cardEntry(customerId: String?, outputs: MutableList<CardEntry.Output>) = CardEntryViewModel(
        SavedStateHandle(),
        CardEntry.Deps(
            CardEntryArgs(customerId, null, false),
            Router(),
            CustomersRepository(v3.create(CustomerApi2::class.java), dao, customerCache),
            AlertShower.AlertChannel(),
            ErrorDelegate(),
            object : CardEntry.ParentListener {
                override fun onOutput(output: CardEntry.Output) {
                    outputs += output
                }
            },
            payments
        )
    )

    /**
     * Up to 200 rounds of draining the main looper and sleeping 20 ms, about four seconds in all.
     * Returns as soon as until holds; otherwise it falls through quietly and leaves the next
     * assertion to fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Assumes every output is a payment method creation, and drops loading states so only finished
     * results remain.
     */
    private fun created(outputs: List<CardEntry.Output>) =
        outputs.map { (it as CardEntry.Output.PaymentMethodCreation).paymentMethodLce }.filterNot { it.isLoading }

    @Test
    fun anInvalidCardNumberShowsItsErrorAndADeclinedCardComesBackAsAnError() {
        val outputs = mutableListOf<CardEntry.Output>()
        val entry = cardEntry(null, outputs)

        // A null card counts as invalid input: it sets the invalid-card error and disables the
        // confirm button.
        entry.dispatch(CardEntry.Action.OnCardEntered(null))
        settle { entry.state.value?.cardInputError != null }
        assertEquals(Text.ResText(R.string.payment_invalid_card), entry.state.value!!.cardInputError)
        assertFalse(entry.state.value!!.confirmButtonEnabled)

        entry.dispatch(CardEntry.Action.OnCardEntered(visa))
        // Entering the card and then dismissing is expected to produce one finished creation
        // result, here an error carrying the decline message.
        entry.dispatch(CardEntry.Action.Dismiss)
        settle { created(outputs).isNotEmpty() }
        assertEquals("Your card was declined.", created(outputs).single().error!!.message)
    }

    @Test
    fun theThankYouPageCopiesTheBookingsConfirmationCode() = runBlocking {
        val appointments = AppointmentsRepository(v3.create(AppointmentApi::class.java), customers, brandInfo())
        // Loads the appointment checked out above. The casts fail unless it comes back
        // successfully and as a booked appointment.
        val booked = (appointments.getAppointment(checkedOutAppointmentId()) as Result.Success).value as Appointment.Booked
        val thankYou = PriviZa.State(priviZaArgs = PriviZaArgs.Success(booked, PaymentMethod.PayInPerson()))

        // update takes a message and a state and returns the next state with effects. The copy
        // message must yield an effect carrying this booking's confirmation code.
        val copied = PriviZa.update(PriviZa.Msg.CopyConfirmationCode, thankYou)
        assertTrue(CopyConfirmationCodeEffect(booked.confirmationCode) in copied.effects)
        // Clicking the item with id IncludingTax turns on the taxes and fees details.
        assertTrue(PriviZa.update(PriviZa.Msg.OnItemClicked("IncludingTax"), thankYou).state.showTaxesAndFeesDetails)

        val notLoaded = PriviZa.State(priviZaArgs = PriviZaArgs.ErrorRetrievingAppt)
        // When the appointment could not be retrieved, copying yields no effects at all.
        assertTrue(PriviZa.update(PriviZa.Msg.CopyConfirmationCode, notLoaded).effects.isEmpty())
    }

    /**
     * The handler gets its own repositories built on v1, one AppointmentsApi shared by the handler
     * and its AppointmentRepository, empty analytics, and an ErrorReporter that ignores every
     * call.
     */
    private fun bookingFlow(): ActorReducerFeature<BookingFeature.Wish, BookingFeature.Effect, BookingFeature.State, BookingFeature.Event> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        val appointmentsApi = v1.create(AppointmentsApi::class.java)
        return ActorReducerFeature(
            BookingFeature.State(),
            null,
            BookingFeature.WishHandler(
                appointmentsApi,
                WaitingListRepository(v1.create(WaitingListApi::class.java)),
                LocationsRepository(v1.create(LocationsApi::class.java), brandInfo(), RealmRecentSearchesCache(SystemTimeClock()), RealmLocationFilterCache()),
                AppointmentRepository(appointmentsApi, customers, brandInfo()),
                customers,
                BarberRepository(v1.create(BarbersApi::class.java), BarbersCache()),
                ServiceRepository(v1.create(ServicesApi::class.java), ServicesCache()),
                ConsentRepository(v1.create(ConsentApi::class.java)),
                ErrorDelegate(),
                CompositeAnalytics(emptyList(), emptyList(), emptyList()),
                object : ErrorReporter {
                    override fun showErrorText(text: Text) = Unit
                    override fun showErrorRes(i: Int) = Unit
                }
            ),
            BookingFeature.EffectReducer(),
            BookingFeature.EventMapper()
        )
    }

    @Test
    fun theBookingFlowBooksTheChosenShopBarberServiceAndTime() {
        val feature = bookingFlow()
        val events = Observable.wrap(feature.news).test()
        // A guest customer, separate from the one signed up in start.
        val guest = Customer().apply { firstName = "Cy"; lastName = "Hale"; phone = "+12025550145"; email = "cy@mail.example" }
        val start = ZonedDateTime.of(openDay, LocalTime.of(11, 0), ZoneId.of("America/New_York"))

        // Only the id is given. After SetLocation the state holds the full shop with the name the
        // backend has for it.
        feature.accept(BookingFeature.Wish.SetLocation(com.privovik.entities.Shop().apply { id = "shop-1" }))
        assertEquals("Main Street Barbers", feature.state.shop!!.name)
        feature.accept(BookingFeature.Wish.SetBarber(Barber(id = "barber-1")))
        feature.accept(BookingFeature.Wish.SetServices(setOf(Service(id = "service-1"))))
        // 11:00 New York time on openDay, passed as a Date. The second argument is left null.
        feature.accept(BookingFeature.Wish.SetDateTime(Date.from(start.toInstant()), null))
        feature.accept(BookingFeature.Wish.SetCustomer(guest))
        feature.accept(BookingFeature.Wish.SubmitBooking)

        // Exactly one AppointmentCreated event is expected. Its appointment must match the state
        // and the record the backend stored, which holds only the chosen service.
        val booked = events.values().filterIsInstance<BookingFeature.Event.AppointmentCreated>().single().appointment
        assertEquals(booked.id, feature.state.appt!!.id)
        assertEquals(listOf("service-1"), backend.appointments[booked.id]!!.serviceIds)
        // Processing is cleared once the booking has completed.
        assertFalse(feature.state.processing)
    }

    @Test
    fun aBookingWithoutABarberFails() {
        val feature = bookingFlow()

        // Submitting with nothing chosen fails at once with the missing-barber message and sets
        // failed.
        feature.accept(BookingFeature.Wish.SubmitBooking)

        assertTrue(feature.state.failed)
        assertEquals("Barber id should not be null", feature.state.failThrowable!!.message)
    }
}
