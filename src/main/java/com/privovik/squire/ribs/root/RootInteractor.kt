/*
 * Acts as the root interactor: it wires booking-store news, external reservation input and view
 * events together, and opens the booking, rebooking and KYC screens. In onAttach, store news is
 * mapped to the output and also sent to featureOutputs, while input is mapped to store wishes and
 * also sent to inputStream. All of these connections live from create to destroy. Two notifier
 * streams are observed on the main thread and disposed on destroy, and splash events either replay
 * the last booking input or dismiss the flow. runWhenSignedIn shows the KYC overlay before an
 * action can run, and it keeps that action in pendingAction.
 */
package com.privovik.squire.ribs.root

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import actions.FlowEventConsumer
import app.account.BookingFlowStore
import app.appointment.details.AppointmentAction
import app.signup.router.SignupRouteState
import app.auth.BooleanEventHolder
import app.auth.TextHolder
import app.booking.store.EventConsumer
import app.booking.store.EventHandler
import app.booking2.BookingFlowContract
import app.di2.UncaughtErrorHandlers
import app.di2.UpdateOutput
import app.lookup.ValriNixComponent
import app.main.ErrorReporter
import app.mainflow.ReservationFlow
import app.callbacks2.IgnoreEventCallback as InputToWish
import app.callbacks2.IgnoreNewsCallback as NewsToOutput
import app.ui.scroll.ModelUtils
import app.payments.CardsScreen
import app.profile.flow.ProfileFlow
import app.root.InteractorBranchConsumer
import app.root.InteractorConfirmationConsumer
import app.root.InteractorEffectConsumer
import app.root.InteractorErrorConsumer
import app.root.InteractorRouteConsumer
import app.root.InteractorTextConsumer
import app.root.ReservationContract
import app.root.RootEventConsumer
import app.root.ViewContract
import app.splash.SplashEvent
import app.splash.SplashEventChannel
import app.splash.SplashResultChannel
import app.webviewer.NavigationTarget
import appointments.list.AppointmentsListComponent
import app.navigation.BookingFlowFragmentFactory
import com.badoo.mvicore.android.lifecycle.createDestroy
import com.badoo.mvicore.android.lifecycle.startStop
import com.badoo.mvicore.binder.using
import com.badoo.ribs.core.Interactor
import com.badoo.ribs.core.builder.BuildParams
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import signinflow.SignInFlowOutcome
import toothpick.Scope
import com.github.terrakok.cicerone.Router
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import com.privovik.squire.screens.appointment_list.AppointmentList
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs

/**
 * Passes the feature to the Interactor base as well, so the base class receives the same store
 * that onAttach binds.
 */
class RootInteractor(
    buildParams: BuildParams<*>,
    private val input: ObservableSource<ReservationContract.Input>,
    @JvmField val output: Consumer<ReservationContract.Output>,
    @JvmField val feature: BookingFlowStore,
    @JvmField val authFeature: AuthorizationFeature,
    @JvmField val appointmentRepository: AppointmentRepository,
    private val auth401Notifier: BooleanEventHolder,
    private val maintenance503Notifier: TextHolder,
    @JvmField val errorShower: ErrorReporter,
    @JvmField val locationBookingHelper: LocationBookingHelper,
    @JvmField val ciceroneRouter: Router,
    @JvmField val ribScope: Scope,
    @JvmField val accountDeletionInputs: AccountDeletionAction.ActionInputs,
    @JvmField val splashInputs: SplashResultChannel,
    private val splashOutputs: SplashEventChannel
) : Interactor<ViewContract>(
    buildParams,
    feature
) {

    /**
     * Must be assigned before routeToKyc, runWhenSignedIn in KYC state or onSignInPressed runs, or
     * the lateinit access throws.
     */
    lateinit var router: RootRouter

    //Action postponed while the KYC flow is shown
    @JvmField var pendingAction: (() -> Unit)? = null

    /**
     * The consumer fields near the end of the class are set up during construction, so they are
     * ready before this binds featureOutputs and inputStream.
     */
    override fun onAttach(ribLifecycle: Lifecycle, savedInstanceState: Bundle?) {
        ribLifecycle.createDestroy {
            // The mapper may return null, and the binder drops that item instead of passing it on,
            // so only some news becomes output.
            bind(feature.news to output using (NewsToOutput.instance as (BookingFlowStore.News) -> ReservationContract.Output?))

            // The same news stream also goes, unmapped, to featureOutputs, so one news item can
            // produce both an output and a local reaction.
            bind(feature.news to featureOutputs)

            // Input is both turned into store wishes and, on the next line, handed in full to
            // inputStream.
            bind(input to feature using (InputToWish.instance as (ReservationContract.Input) -> BookingFlowStore.Wish?))

            bind(input to inputStream)
        }

        // These subscriptions are made outside the createDestroy binder, so their disposables are
        // handed to a LifecycleDisposer that disposes both on ON_DESTROY.
        val disposable1 = auth401Notifier.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                InteractorErrorConsumer(this, 0),
                UncaughtErrorHandlers(1)
            )

        val disposable2 = maintenance503Notifier.texts
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                InteractorTextConsumer(this, 0),
                Consumer<Throwable> { }
            )

        ribLifecycle.addObserver(
            LifecycleDisposer(disposable1, disposable2)
        )

        // The coroutine scope is tied to the RIB lifecycle, so collection stops when it is
        // destroyed; collectLatest cancels the handling of an event when a newer one arrives.
        ribLifecycle.coroutineScope.launch {
            splashOutputs.collectLatest { event ->
                when (event) {
                    SplashEvent.ProceedEvent -> {
                        //Re-emit the last booking input
                        val pendingInput = bookingRelay.value
                        if (pendingInput != null) {
                            bookingRelay.accept(pendingInput)
                        }
                    }

                    SplashEvent.CancelEvent -> {
                        // Cancelling the splash turns into a Dismiss wish sent straight to the
                        // store.
                        feature.accept(BookingFlowStore.Wish.Dismiss)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: ViewContract, viewLifecycle: Lifecycle) {
        // Rebinds view events on every start and unbinds them on stop, so events are not handled
        // while the view is stopped.
        viewLifecycle.startStop {
            bind(view to defaultSpec)
        }
    }

    /**
     * Reads the auth state once. In the Kyc state it defers the action behind the KYC overlay; in
     * the signed-out and signed-in states it runs the action right away.
     */
    fun runWhenSignedIn(action: () -> Unit) {
        val currentStates = authFeature.state.state

        when (currentStates) {

            is AuthorizationFeature.State.UiState.Kyc -> {
                //Trigger Kyc flow and store action as pending one
                routeToKyc(currentStates.user, currentStates.profileState)
                // Only one action is kept, so a second call while still in KYC replaces the first
                // one.
                pendingAction = action
            }

            is AuthorizationFeature.State.UiState.SignedOutState -> {
                action()
            }

            is AuthorizationFeature.State.UiState.SignedIn -> {
                action()
            }
        }
    }

    fun onSignInPressed() {
        val currentStates = authFeature.state.state
       // A safe cast gives null for any state other than Kyc, which leads to the warning and early
       // return below.
       val kycState = currentStates as? AuthorizationFeature.State.UiState.Kyc

        if(kycState == null) { Logger.warn("Pressed sign in not in KYC state (without phone number)"); return }
        routeToKyc(kycState.user, kycState.profileState)
    }

    /**
     * Opens the booking flow in rebook mode for the appointment's id; an appointment with no shop
     * is only logged and nothing opens.
     */
    fun rebook(appointment: Appointment) {
        if (appointment.shop == null) {
            Logger.debug("Trying to book again with appt without a shop")
            return
        }

        val configuration = BookingFlowArgs.Rebook(appointment.id)

        // With clearContainer = false, the booking fragment is added over the current container
        // content instead of replacing it.
        ciceroneRouter.navigateTo(
            FragmentScreen(
                clearContainer = false,
                fragmentCreator = BookingFlowFragmentFactory(ribScope, configuration)
            )
        )
    }

    fun openBookingOverlay(configuration: RootRouter.Configuration.Overlay.Booking.BookingLocation) {

        // Used as an expression, this when must be exhaustive, so these two branches cover every
        // BookingLocation.
        val typed = when (configuration) {

            is RootRouter.Configuration.Overlay.Booking.BookingLocation.SelectedLocation -> {
                BookingFlowArgs.LocationSelected(with(ModelUtils) { configuration.shop.toDomainShop() })
            }

            is RootRouter.Configuration.Overlay.Booking.BookingLocation.ChooseLocation -> {
                BookingFlowArgs.NoLocationSelected(configuration.openSearchLocation)
            }
        }

        ciceroneRouter.navigateTo(
            FragmentScreen(
                clearContainer = false,
                fragmentCreator = BookingFlowFragmentFactory(ribScope, typed)
            )
        )
    }

    /**
     * Pushes the Auth overlay with KYC params taken from the customer's id, names, phone and
     * email, together with the profile state.
     */
    fun routeToKyc(customer: Customer, profileState: ApptByConfirmationResponse.ProfileState) {
        router.pushOverlay(
            RootRouter.Configuration.Overlay.Auth(
                SignInFlowBuildParams.KycBuildParams(
                    customer.id,
                    customer.firstName,
                    customer.lastName,
                    customer.phone,
                    customer.email,
                    profileState
                )
            )
        )
    }

    /**
     * Keeps the latest booking input so the splash ProceedEvent can replay it.
     */
    @JvmField val bookingRelay = BehaviorRelay.create<ReservationFlow.Input>()
    @JvmField val kycRelay = BehaviorRelay.create<AppointmentsListComponent.Input>()
    /**
     * A PublishRelay keeps nothing, so only subscribers present at the time of an emit receive a
     * booking action.
     */
    @JvmField val stateRelay = PublishRelay.create<BookingFlowContract.BookingAction>()

    /**
     * Each field below wraps this interactor, or an error handler, with an integer argument and
     * casts it to the consumer type its binding expects; the same consumer class is reused with
     * different integers.
     */
    @JvmField val featureOutputs: Consumer<BookingFlowStore.News> = RootEventConsumer(this, 0) as Consumer<BookingFlowStore.News>
    @JvmField val authOutputs: Consumer<BookingFlowContract.BookingEvent> = InteractorErrorConsumer(this, 1) as Consumer<BookingFlowContract.BookingEvent>
    @JvmField val bookingFlowInputs: Consumer<BookingFlow.Output> = EventConsumer(this, 15) as Consumer<BookingFlow.Output>
    @JvmField val appointmentListInputs: Consumer<AppointmentList.Output> = InteractorTextConsumer(this, 1) as Consumer<AppointmentList.Output>
    @JvmField val dialogOutputs: Consumer<ValriNixComponent.LookupState> = EventHandler(this, 12) as Consumer<ValriNixComponent.LookupState>
    @JvmField val bookingOutputs: Consumer<ReservationFlow.State> = RootEventConsumer(this, 1) as Consumer<ReservationFlow.State>
    @JvmField val onboardingInputs: Consumer<NavigationTarget> = InteractorBranchConsumer(this, 1) as Consumer<NavigationTarget>
    /**
     * Bound to view events in onViewCreated for each start-stop span.
     */
    @JvmField val defaultSpec: Consumer<ViewContract.ViewEvent> = UncaughtErrorHandlers(2) as Consumer<ViewContract.ViewEvent>
    /**
     * Receives every reservation input, including those that the wish mapper turns into null.
     */
    @JvmField val inputStream: Consumer<ReservationContract.Input> = InteractorRouteConsumer(this, 1) as Consumer<ReservationContract.Input>
    @JvmField val updateOutputs: Consumer<app.appointment.details.AppointmentAction> = InteractorEffectConsumer(this, 1) as Consumer<app.appointment.details.AppointmentAction>
    @JvmField val kycOutputs: Consumer<AppointmentsListComponent.Output> = InteractorBranchConsumer(this, 0) as Consumer<AppointmentsListComponent.Output>
    @JvmField val ratingOutputs: Consumer<SignInFlowOutcome> = FlowEventConsumer(this, 11) as Consumer<SignInFlowOutcome>
    @JvmField val transferOutputs: Consumer<CardsScreen.CardsScreenAction> = InteractorRouteConsumer(this, 0) as Consumer<CardsScreen.CardsScreenAction>
    @JvmField val giftCardOutputs: Consumer<ProfileFlow.ProfileEffect> = InteractorEffectConsumer(this, 0) as Consumer<ProfileFlow.ProfileEffect>
    @JvmField val bookingJourneyOutputs: Consumer<SignupRouteState> = InteractorConfirmationConsumer(this, 0) as Consumer<SignupRouteState>

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
