/*
 * Coordinates the booking flow: it holds the BookingFeature, a router, a set of BehaviorRelays
 * that feed the child screens, and one consumer per child output or stream. The constructor
 * creates every relay and pairs each consumer with a handler class and a kind number;
 * BookingEventRouter, for example, serves both feature states and cart actions. onAttach binds
 * feature news and flow input for the rib's create-to-destroy span and preloads a signed-in
 * customer. onViewCreated seeds the barber selection and starts view-scoped bindings.
 * handleBackPress and advanceFlow move between the confirmation, payment, promo,
 * required-information and selection screens, and the router must be assigned before getRouter is
 * first called.
 */
package app.booking2;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.entities.Customer;
import com.privovik.entities.Shop;
import com.privovik.squire.android.main.ActivityResultProvider;
import com.privovik.squire.data.GooglePayService;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.booking.ReservationMode;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.GiftCard;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationResult;
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper;

import analytics3.AnalyticsService;
import app.renlavo.ChooseBarberContract;
import app.renlavo.ChooseBarberNode;
import app.booking.calendar.ChooseTimeContract;
import app.chooselocation.ChooseLocationContract;
import app.chooselocation.ChooseLocationNode;
import app.main.ErrorReporter;
import app.payment3.WelteMexContract;
import app.payment3.WelteMexNode;
import app.tip2.TipContract;
import com.badoo.mvicore.binder.Binder;
import com.badoo.mvicore.binder.ConnectionKt;
import booking.confirmation.BookingConfirmationInteractor;
import booking.confirmation.BookingConfirmationNode;
import com.badoo.ribs.core.builder.BuildParams;
import chooseservice.ChooseServiceView2;
import app.booking.store.EventHandler;
import app.booking.store.FeatureEventConsumer;
import actions.FlowEventConsumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import mapping.InputToWish;
import mapping.NewsToOutput;
import io.reactivex.ObservableSource;
import promo.appointment.AddPromoCodeRouterNode;
import promo.appointment.PromoAction;
import promo.appointment.PromoResult;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxrelay2.BehaviorRelay;
import requiredinformation.RequiredInformationInput;
import requiredinformation.RequiredInformationOutput;
import results.ActivityResults;
import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.Interactor;
import app.view.RibView;
import io.reactivex.ObservableSource;

public final class BookingPresenter extends Interactor {
    public static final int $stable = 0;
    /**
     * This field is not set in the constructor, and getRouter throws until it is assigned.
     */
    public BookingRouter router;
    /**
     * The payload's location info decides which screen counts as the first one for back presses,
     * and which shop seeds the barber selection.
     */
    public final BuildParams<BookingBuilder.Params> buildParams;
    public final ErrorReporter errorShower;
    public final ErrorDelegate errorDelegate;
    public final ObservableSource<BookingFlowContract.BookingAction> input;
    public final Consumer<BookingFlowContract.BookingEvent> output;
    public final BookingFeature feature;
    public final GooglePayService googlePayService;
    public final ActivityResultProvider activityResultProvider;
    public final AuthorizationFeature authFeature;
    public final LocationBookingHelper locationBookingHelper;
    public final AnalyticsService analyticsService;
    public final BehaviorRelay<ChooseLocationContract.Navigation> helpRequests = BehaviorRelay.create();
    /**
     * This relay is written by the state router, by onViewCreated and by ChooseBarberAction, and
     * it holds either a preselected barber or a shop-level selection.
     */
    public final BehaviorRelay<ChooseBarberContract.Selection> barberSelectionSubject = BehaviorRelay.create();
    public final BehaviorRelay<ChooseServiceView2.ChooseServiceInput> priceSummarySubject = BehaviorRelay.create();
    public final BehaviorRelay<ChooseTimeContract.ChooseTimeInput> waitingListSubject = BehaviorRelay.create();
    public final BehaviorRelay<TipContract.State> cartSummarySubject = BehaviorRelay.create();
    public final BehaviorRelay<WelteMexContract.Update> customerSubject;
    public final BehaviorRelay<BookingConfirmationInteractor.BookingConfirmationArgs> confirmationSubject;
    public final BehaviorRelay<PromoAction> loyaltySubject;
    public final BehaviorRelay<RequiredInformationInput> reviewSubject;
    /**
     * Each consumer field below is filled in the constructor, where its handler class and kind
     * number fix its behaviour.
     */
    public final Consumer<BookingFeature.Event> shopEvents;
    public final Consumer<ActivityResults.Result> resultEvents;
    public final Consumer<ChooseLocationContract.Action> helpEvents;
    public final Consumer<ChooseBarberContract.Outcome> barberEvents;
    public final Consumer<ChooseServiceView2.ChooseServiceOutput> priceEvents;
    public final Consumer<ChooseTimeContract.ChooseTimeAction> waitingListEvents;
    public final Consumer<TipContract.Action> cartEvents;
    public final Consumer<PromoResult> loyaltyEvents;
    public final Consumer<RequiredInformationOutput> gallaRia;
    public final Consumer<WelteMexContract.Action> customerEvents;
    public final Consumer<BookingFeature.State> featureStates;
    public final Consumer<BookingConfirmationInteractor.BookingConfirmationOutput> paymentEvents;
    public final Consumer<ProcessingView.ProcessingState> viewEvents;
    public final Consumer<Boolean> backEvents;
    public final Consumer<BookingFlowContract.BookingAction> inputEvents;

    public BookingPresenter(BuildParams<BookingBuilder.Params> buildParams, ErrorReporter errorShower, ErrorDelegate errorDelegate,
            ObservableSource<BookingFlowContract.BookingAction> input, Consumer<BookingFlowContract.BookingEvent> output,
            BookingFeature feature, GooglePayService googlePayService, ActivityResultProvider activityResult,
            AuthorizationFeature authFeature, LocationBookingHelper locationBookingHelper, AnalyticsService analyticsService) {
        super(buildParams, feature);
        this.buildParams = buildParams;
        this.errorShower = errorShower;
        this.errorDelegate = errorDelegate;
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.googlePayService = googlePayService;
        this.activityResultProvider = activityResult;
        this.authFeature = authFeature;
        this.locationBookingHelper = locationBookingHelper;
        this.analyticsService = analyticsService;
        this.customerSubject = BehaviorRelay.create();
        this.confirmationSubject = BehaviorRelay.create();
        this.loyaltySubject = BehaviorRelay.create();
        this.reviewSubject = BehaviorRelay.create();
        // The handler classes serve several consumers and pick their branch by kind number, so
        // each pair here must match a branch of its class.
        this.shopEvents = new PaymentEventHandler(this, 0);
        this.resultEvents = result -> {
            // A Google Pay result books with the returned customer and token; a failure shows its
            // message, and other results are not this flow's.
            GooglePayService.PaymentResult paymentResult = this.googlePayService.handleActivityResult(new com.badoo.ribs.android.ActivityStarter.ActivityResultEvent(result.getRequestCode(), result.getResultCode(), result.getData()));
            if (paymentResult instanceof GooglePayService.PaymentResult.Success) {
                GooglePayService.PaymentResult.Success success = (GooglePayService.PaymentResult.Success) paymentResult;
                // The customer and payment token from Google Pay are set before SubmitBooking is
                // sent, so the submission sees them.
                this.feature.accept(new BookingFeature.Wish.SetCustomer(success.getCustomer(), success.getPaymentToken(), null, true));
                this.feature.accept(BookingFeature.Wish.SubmitBooking.INSTANCE);
            } else if (paymentResult instanceof GooglePayService.PaymentResult.Failure) {
                // String.valueOf turns a null exception message into the text null rather than
                // failing.
                this.errorShower.showErrorText(new com.privovik.resources.Text.PlainText(String.valueOf(((GooglePayService.PaymentResult.Failure) paymentResult).getException().getMessage())));
            }
        };
        // Two different classes named FeatureEventConsumer are in use: the one from the actions
        // package here, and the imported one from app.booking.store for priceEvents.
        this.helpEvents = new actions.FeatureEventConsumer(this, 3);
        this.barberEvents = new FlowEventConsumer(this, 5);
        this.priceEvents = new FeatureEventConsumer(this, 5);
        this.waitingListEvents = new PaymentEventHandler(this, 1);
        this.cartEvents = new BookingEventRouter(this, 1);
        this.loyaltyEvents = new BookingEventHandler(this, 1);
        this.gallaRia = new ConfirmationEventHandler(this, 1);
        this.customerEvents = new PaymentMethodEventHandler(this, 1);
        this.featureStates = new BookingEventRouter(this, 0);
        this.paymentEvents = new BookingEventHandler(this, 0);
        this.viewEvents = new ConfirmationEventHandler(this, 0);
        this.backEvents = new PaymentMethodEventHandler(this, 0);
        this.inputEvents = new EventHandler(this, 5);
    }

    @Override
    public boolean handleBackPress() {
        // The decision depends on the top child. CollectionsKt.last throws on an empty child list,
        // so at least one child must be attached.
        Node current = CollectionsKt.last(getRouter().getNode().children);
        // The confirmation and promo screens handle back themselves, and their answer is returned
        // unchanged.
        if (current instanceof BookingConfirmationNode) {
            return current.handleBackPress();
        }
        boolean isWelteMex = current instanceof WelteMexNode;
        boolean handled = true;
        // On the payment screen, a cleared failure counts as handled; otherwise that screen
        // decides.
        if (isWelteMex) {
            // a failed booking is cleared first instead of leaving the screen
            if (feature.getState().failed) {
                feature.accept(BookingFeature.Wish.ClearFailure.INSTANCE);
            } else {
                handled = current.handleBackPress();
            }
            return handled;
        }
        if (current instanceof AddPromoCodeRouterNode) {
            return current.handleBackPress();
        }
        // With a preselected location the barber screen is the flow's first screen, and otherwise
        // the location picker is. Any other top screen pops one step and reports the press
        // handled, while the first screen returns false so the press leaves the flow.
        if (buildParams.getPayload().getLocationInfo() instanceof BookingBuilder.LocationInfo.SelectedLocation) {
            if (!(current instanceof ChooseBarberNode)) {
                getRouter().popBackStack();
                return true;
            }
        } else if (!(current instanceof ChooseLocationNode)) {
            getRouter().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        // Everything bound through this Binder lives from create to destroy of the rib lifecycle.
        final class DestroyBindings extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Binder createDestroy = (Binder) obj;
                BookingPresenter presenter = BookingPresenter.this;
                // Feature news goes to the flow output, mapped by NewsToOutput, and also,
                // unmapped, to shopEvents.
                ObservableSource news = presenter.feature.getNews();
                Consumer bookingOutput = presenter.output;
                createDestroy.bind(ConnectionKt.using(new Pair(news, bookingOutput), NewsToOutput.INSTANCE));
                ObservableSource featureNews = presenter.feature.getNews();
                Consumer newsConsumer = presenter.shopEvents;
                createDestroy.bind(new Pair(featureNews, newsConsumer));
                // Flow input likewise goes to the feature, mapped to wishes by InputToWish, and
                // also, raw, to inputEvents.
                ObservableSource inputStream = presenter.input;
                BookingFeature bookingFeature = presenter.feature;
                createDestroy.bind(ConnectionKt.using(new Pair(inputStream, bookingFeature), InputToWish.INSTANCE));
                ObservableSource inputStream2 = presenter.input;
                Consumer inputConsumer = presenter.inputEvents;
                createDestroy.bind(new Pair(inputStream2, inputConsumer));
                // A SignedIn or Kyc user is preloaded as the booking customer, and any other state
                // leaves the customer unset.
                com.privovik.squire.data.auth.AuthorizationFeature.State.UiState resolved = BookingPresenter.this.authFeature.getState().getState();
                Customer customer;
                if (resolved instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn) {
                    customer = ((com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn) resolved).getUser();
                } else if (resolved instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc) {
                    customer = ((com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc) resolved).getUser();
                } else {
                    customer = null;
                }
                if (customer != null) {
                    String phone = customer.getPhone();
                    // The phone is rewritten by deleting every character outside the kept set of
                    // digits, dot, plus, ampersand and caret. A null phone stays null.
                    customer.setPhone(phone != null ? phone.replaceAll("[^.0-9&^\\+]", "") : null);
                    // Unlike the Google Pay path, this SetCustomer carries an empty token and
                    // false as its last argument.
                    BookingPresenter.this.feature.accept(new BookingFeature.Wish.SetCustomer(customer, "", null, false));
                }
                return Unit.INSTANCE;
            }

            DestroyBindings() {
                super(1);
            }
        }
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new DestroyBindings());
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        // The view must be a ProcessingView, or this cast throws.
        ProcessingView processingView = (ProcessingView) view;
        BookingBuilder.LocationInfo locationInfo = this.buildParams.getPayload().getLocationInfo();
        Shop shop = null;
        BookingBuilder.LocationInfo.SelectedLocation selectedLocation;
        if (locationInfo instanceof BookingBuilder.LocationInfo.SelectedLocation) {
            selectedLocation = (BookingBuilder.LocationInfo.SelectedLocation) locationInfo;
        } else {
            selectedLocation = null;
        }
        // Without a preselected location, the barber screen gets an empty shop id with any-barber
        // off until a shop is picked.
        if (selectedLocation != null) {
            shop = selectedLocation.getShop();
        }
        String id;
        if (shop == null || (id = shop.getId()) == null) {
            id = "";
        }
        boolean allowBookWithAnyBarber = shop != null ? shop.getAllowBookWithAnyBarber() : false;
        this.barberSelectionSubject.accept(new ChooseBarberContract.Selection.Shop(id, allowBookWithAnyBarber));
        // Further bindings are handed to BookingStartStopBindings for the view lifecycle's
        // start-to-stop span.
        LifecycleExtensionsKt.startStop(viewLifecycle, new BookingStartStopBindings(this, processingView));
    }

    public final BookingRouter getRouter() {
        BookingRouter router = this.router;
        // throwUninitializedPropertyAccessException itself throws, so the throw null after it is
        // never reached.
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return router;
    }

    /**
     * Chooses the step after the cart from three facts: whether a gift card covers the total,
     * whether the user is authorized, and whether the profile is complete. The outcome is a direct
     * submission, the required-information overlay or the payment overlay.
     */
    public final void advanceFlow() {
        ValidationResult validationResult = this.feature.getState().validationResult;
        GiftCard giftCard;
        boolean giftCardCoversTotal;
        if (validationResult != null && (giftCard = validationResult.getGiftCard()) != null && giftCard.getCoversTotal()) {
            giftCardCoversTotal = true;
        } else {
            giftCardCoversTotal = false;
        }
        com.privovik.squire.data.auth.AuthorizationFeature.State.UiState resolved = this.authFeature.getState().getState();
        // Only the Kyc and SignedIn states count as authorized.
        boolean isAuthorized = (resolved instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc) || (resolved instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn);
        com.privovik.squire.data.auth.AuthorizationFeature.State.UiState resolved2 = this.authFeature.getState().getState();
        boolean profileComplete;
        // A SignedIn user with no profile state counts as incomplete, a signed-out user is never
        // complete, and any other UiState throws NoWhenBranchMatchedException.
        if (resolved2 instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc) {
            profileComplete = ((com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc) resolved2).getProfileState().isComplete();
        } else if (resolved2 instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn) {
            ApptByConfirmationResponse.ProfileState profileState = ((com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn) resolved2).getProfileState();
            profileComplete = profileState != null && profileState.isComplete();
        } else {
            if (!(resolved2 instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedOutState)) {
                throw new NoWhenBranchMatchedException();
            }
            profileComplete = false;
        }
        // For example, a covering gift card with a SignedIn user and a complete profile submits
        // without a payment screen. A SignedIn user with an incomplete profile gets the
        // required-information overlay whatever the gift card. A signed-out user always gets the
        // payment overlay.
        if (giftCardCoversTotal && isAuthorized && profileComplete) {
            this.feature.accept(BookingFeature.Wish.SubmitBooking.INSTANCE);
        } else if (isAuthorized && !profileComplete) {
            BookingRouter router = getRouter();
            Customer customer = this.feature.getState().customer;
            String firstName;
            // Missing customer fields are sent to the required-information overlay as empty
            // strings.
            if (customer == null || (firstName = customer.getFirstName()) == null) {
                firstName = "";
            }
            Customer customer2 = this.feature.getState().customer;
            String lastName;
            if (customer2 == null || (lastName = customer2.getLastName()) == null) {
                lastName = "";
            }
            Customer customer3 = this.feature.getState().customer;
            String email;
            if (customer3 == null || (email = customer3.getEmail()) == null) {
                email = "";
            }
            Customer customer4 = this.feature.getState().customer;
            String phone = "";
            if (customer4 != null) {
                String customerPhone = customer4.getPhone();
                if (customerPhone != null) {
                    phone = customerPhone;
                }
            }
            router.pushOverlay(new BookingRouter.Configuration.Overlay.RequiredInformation(firstName, lastName, phone, email));
        } else {
            // This holds only for a SignedIn user, not a Kyc one, and only when there is no
            // waiting-list date.
            boolean verifiedWithoutWaitingList = this.authFeature.getState().getState() instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn
                    && this.feature.getState().waitingListDate == null;
            // With the book-without-paying toggle off, the mode is forced to ReservationForbidden
            // regardless of the state's own reservation mode.
            ReservationMode mode = this.feature.getState().getBookNoPayFeatureToggleOn() ? this.feature.getState().getReservationMode() : ReservationMode.ReservationForbidden.INSTANCE;
            getRouter().pushOverlay(new BookingRouter.Configuration.Overlay.WelteMex(giftCardCoversTotal, verifiedWithoutWaitingList, this.feature.getState().getConsent(), mode));
        }
    }
}
