/*
 * Routes events from reactive streams to one of seventeen branches, cases 0 to 15 plus a default,
 * chosen by the integer passed to the constructor together with the object the branch acts on.
 * Each branch casts the stored target and the incoming event to the types it expects, checks that
 * the target is non-null with a Kotlin helper, and then passes work to that target's relays,
 * features, routers or views. The cast types are fixed for each classId, so a mismatched target or
 * event stream fails with ClassCastException on the first event. Branches that test the event's
 * type ignore events they do not match.
 */
package app.booking.store;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.ActivityWatcher;
import app.agreement.DateUi;
import app.account.BookingFlowStore;
import app.authemail.SignInFlow;
import app.ixtenex.IxteNexBuilder;
import app.renlavo.ChooseBarberContract;
import app.renlavo.ChooseBarberInteractor;
import app.renlavo.ChooseBarberView;
import app.booking.LocationsContract;
import app.booking.LocationsScreen;
import app.booking.LocationsView;
import app.chooselocation.ChooseLocationInteractor;
import app.editprofile.ProfileFlow;
import app.memory.FragmentFactoryItem;
import app.mainflow.MainFlowInteractor;
import app.mainflow.ReservationFlow;
import app.navigation.DisabledCustomerFragmentFactory;
import app.navigation2.InstagramAction;
import app.payment.GoogleSignInIntentBlock;
import app.payments.CardsInteractor;
import app.permissions.rib.PermissionType;
import app.permissions.rib.PermissionsRequestInput;
import app.permissions.rib.PermissionsRequestInteractor;
import app.permissions.rib.PermissionsRequestView;
import app.profile.flow.ProfileInteractor;
import app.reschedule.flow.RescheduleContract;
import app.reschedule.flow.RescheduleInteractor;
import app.reschedule.flow.RescheduleScreen;
import app.signup.router.SignupInteractor;
import app.signup.router.SignupRouteState;
import app.tip2.PaymentInformationInteractor;
import app.ui.scroll.ScrollStateCallbacks;
import app.viewmodel.CredentialEvent;
import appointments.ReservationContract;
import addnewcard.AddNewCard;
import booking.barber.ui.BarberSelectionView;
import booking.barber.ui.EditNotificationsInteractor;
import chooseservice.ChooseServiceContract;
import chooseservice.ChooseServiceView3;
import chooseservice.ScrollToPositionRunnable;
import com.jakewharton.rxrelay2.BehaviorRelay;
import debugpanel.callbacks.SwitchedRunnable;
import app.booking.formatting.BookingUtilsKt;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import location.search.RecentSearchIntent;
import com.privovik.squire.ribs.home_screen.cards.CardsRouter;
import com.badoo.ribs.core.Rib;
import signin.SignInFlowFeature;
import signinflow.SignInFlowInteractor;
import signinflow.SignInFlowOutcome;
import com.github.terrakok.cicerone.Router;

import com.privovik.common.external.InstagramNavigator;
import com.privovik.entities.Customer;
import com.privovik.squire.data.GoogleSignInService;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import toothpick.Scope;

// Shared event consumer; classId selects which handler the captured target runs.
public final class EventConsumer implements Consumer {
    /**
     * Set once in the constructor and read on every accept call. Values 0 to 15 select their own
     * case, and any other value, negative ones included, falls to the default permissions branch.
     */
    public final int classId;
    /**
     * The object every branch casts and acts on, and its required type depends on classId. For
     * example, classId 1 needs a CustomerRepository, classId 12 a BehaviorRelay and classId 7 a
     * ChooseServiceView3.
     */
    public final Object target;

    /**
     * The target comes first and the id second. Nothing is validated here, so a wrong pairing only
     * shows up when accept performs its casts.
     */
    public EventConsumer(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object event) throws Exception {
        switch (this.classId) {
            case 0:
                // The event goes to render with no check, so it must be the feature's State type.
                // Because Feature2 is used raw here, a mismatch is not caught at this cast and
                // only surfaces inside render.
                Feature2 component = (Feature2) this.target;
                Intrinsics.checkNotNullParameter(component, "$component");
                component.render(event);
                return;
            case 1:
                CustomerRepository customerRepository = (CustomerRepository) this.target;
                Customer customer = (Customer) event;
                Intrinsics.checkNotNullParameter(customerRepository, "this$0");
                // A null customer fails this expression check before saveCustomer runs, so the
                // repository is never handed null.
                Intrinsics.checkNotNullExpressionValue(customer, "it");
                customerRepository.saveCustomer(customer);
                return;
            case 2:
                RescheduleInteractor rescheduleInteractor = (RescheduleInteractor) this.target;
                RescheduleScreen.Action action = (RescheduleScreen.Action) event;
                int defaultCode = RescheduleInteractor.defaultCode;
                Intrinsics.checkNotNullParameter(rescheduleInteractor, "this$0");
                // Only Confirm is handled, and it emits Cancelled on the interactor's output.
                // Every other action is ignored.
                if (action instanceof RescheduleScreen.Action.Confirm) {
                    rescheduleInteractor.output.accept(RescheduleContract.Output.Cancelled.INSTANCE);
                    return;
                }
                return;
            case 3:
                SignInFlowInteractor signInFlowInteractor = (SignInFlowInteractor) this.target;
                SignInFlow.SignInState state = (SignInFlow.SignInState) event;
                int signInInitialState = SignInFlowInteractor.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(signInFlowInteractor, "this$0");
                // Each sign-in state maps to at most one reaction. A successful authorisation
                // forwards the token and the customer together in a single DidSignIn outcome.
                if (state instanceof SignInFlow.SignInState.DidAuthorized) {
                    SignInFlow.SignInState.DidAuthorized authorized = (SignInFlow.SignInState.DidAuthorized) state;
                    signInFlowInteractor.output.accept(new SignInFlowOutcome.DidSignIn(authorized.getToken(), authorized.getCustomer()));
                    return;
                } else if (state instanceof SignInFlow.SignInState.Loading) {
                    // pop returns false when the router has nothing left to remove, and only then
                    // does the flow report Dismissed. A successful pop emits no outcome.
                    if (!signInFlowInteractor.getRouter().pop()) {
                        signInFlowInteractor.output.accept(SignInFlowOutcome.Dismissed.INSTANCE);
                        return;
                    }
                    return;
                } else if (state instanceof SignInFlow.SignInState.Initial) {
                    // Initial feeds a Resume wish back into the flow's own feature instead of
                    // emitting anything to the parent.
                    signInFlowInteractor.feature.accept(SignInFlowFeature.Wish.Resume.INSTANCE);
                    return;
                } else if (state instanceof SignInFlow.SignInState.CustomerStateLoaded) {
                    signInFlowInteractor.feature.accept(new SignInFlowFeature.Wish.CustomerStateLoaded(((SignInFlow.SignInState.CustomerStateLoaded) state).getApptByConfirmationResponse()));
                    return;
                } else if (state instanceof SignInFlow.SignInState.AccountIsDisabled) {
                    // A disabled account first navigates to a screen built by a factory from the
                    // interactor's scope and the disabled customer, and only then emits Skipped.
                    Router ciceroneRouter = signInFlowInteractor.ciceroneRouter;
                    Scope parentScope = signInFlowInteractor.scope;
                    DisabledCustomer disabledCustomer = ((SignInFlow.SignInState.AccountIsDisabled) state).getDisabledCustomer();
                    Intrinsics.checkNotNullParameter(parentScope, "parentScope");
                    Intrinsics.checkNotNullParameter(disabledCustomer, "disabledCustomer");
                    ciceroneRouter.navigateTo(new FragmentFactoryItem<>(null, null, (Function1) new DisabledCustomerFragmentFactory(parentScope, disabledCustomer)));
                    signInFlowInteractor.output.accept(SignInFlowOutcome.Skipped.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 4:
                SignupInteractor signupInteractor = (SignupInteractor) this.target;
                IxteNexBuilder.Event homeEvent = (IxteNexBuilder.Event) event;
                int signupDefaultValue = SignupInteractor.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(signupInteractor, "this$0");
                // Four event kinds are mapped: Dismiss emits StepStart, Retry shows an email
                // sign-in overlay, SignUp shows the create-account content, and LogIn goes through
                // the activity watcher below.
                if (homeEvent instanceof IxteNexBuilder.Event.Dismiss) {
                    signupInteractor.output.accept(SignupRouteState.StepStart.INSTANCE);
                    return;
                } else if (homeEvent instanceof IxteNexBuilder.Event.Retry) {
                    signupInteractor.getRouter().showOverlay(new SignupRouter.Configuration.Overlay.SignInFlow(SignInFlowBuildParams.EmailSignInBuildParams.INSTANCE));
                    return;
                } else if (homeEvent instanceof IxteNexBuilder.Event.SignUp) {
                    signupInteractor.getRouter().showContent(SignupRouter.Configuration.Content.CreateAccount.INSTANCE);
                    return;
                } else if (homeEvent instanceof IxteNexBuilder.Event.LogIn) {
                    // LogIn launches nothing directly. It builds a block around the sign-in
                    // service and hands it to that service's activity watcher, started at the
                    // RESULT stage.
                    GoogleSignInService googleSignInService = signupInteractor.googleSignInService;
                    ActivityWatcher activityWatcher = googleSignInService.currentActivityWatcher;
                    GoogleSignInIntentBlock block = new GoogleSignInIntentBlock(googleSignInService);
                    activityWatcher.start(ActivityWatcher.Stage.RESULT, block);
                    return;
                } else {
                    return;
                }
            case 5:
                ChooseBarberInteractor chooseBarberInteractor = (ChooseBarberInteractor) this.target;
                ChooseBarberView.Event barberEvent = (ChooseBarberView.Event) event;
                int barberInitialState = ChooseBarberInteractor.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(chooseBarberInteractor, "this$0");
                if (barberEvent instanceof ChooseBarberView.Event.Dismiss) {
                    chooseBarberInteractor.output.accept(ChooseBarberContract.Outcome.Idle.INSTANCE);
                    return;
                } else if (barberEvent instanceof ChooseBarberView.Event.ShowInstagram) {
                    InstagramNavigator instagramNavigator = chooseBarberInteractor.instagramNavigator;
                    String userProfile = ((ChooseBarberView.Event.ShowInstagram) barberEvent).getInstagram();
                    // Both the navigator and the profile handle are null-checked before the
                    // watcher is started, so a missing handle throws here.
                    Objects.requireNonNull(instagramNavigator);
                    Intrinsics.checkNotNullParameter(userProfile, "userProfile");
                    instagramNavigator.activityWatcher.start(ActivityWatcher.Stage.RESULT, new InstagramAction(instagramNavigator, userProfile));
                    return;
                } else {
                    return;
                }
            case 6:
                ChooseLocationInteractor chooseLocationInteractor = (ChooseLocationInteractor) this.target;
                RecentSearchIntent intent = (RecentSearchIntent) event;
                int locationInitialState = ChooseLocationInteractor.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(chooseLocationInteractor, "this$0");
                // Both recognised intents pop the recent-search screen before they update the
                // location feature. SelectedSearch applies the chosen search as the new filter,
                // and ClearRecent hides the search request.
                if (intent instanceof RecentSearchIntent.SelectedSearch) {
                    chooseLocationInteractor.getRouter().pop();
                    chooseLocationInteractor.feature.accept(new ChooseLocationFeature.ChooseLocationAction.SetNewSearchFilter(((RecentSearchIntent.SelectedSearch) intent).getRecentSearch()));
                    return;
                } else if (intent instanceof RecentSearchIntent.ClearRecent) {
                    chooseLocationInteractor.getRouter().pop();
                    chooseLocationInteractor.feature.accept(ChooseLocationFeature.ChooseLocationAction.HideSearchRequest.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 7:
                ChooseServiceView3 chooseServiceView3 = (ChooseServiceView3) this.target;
                ChooseServiceContract.Effect effect = (ChooseServiceContract.Effect) event;
                Intrinsics.checkNotNullParameter(chooseServiceView3, "this$0");
                if (effect instanceof ChooseServiceContract.Effect.ScrollToServicePosition) {
                    RecyclerView recyclerView = (RecyclerView) chooseServiceView3.binding.serviceList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.serviceList");
                    // OneShotPreDrawListener runs the runnable once, just before the list's next
                    // draw, and then removes itself. The scroll therefore happens after the list
                    // has laid out its items, and not while the positions may still be missing.
                    OneShotPreDrawListener.add(recyclerView, new ScrollToPositionRunnable(recyclerView, chooseServiceView3, effect));
                    return;
                }
                return;
            case 8:
                PaymentInformationInteractor paymentInformationInteractor = (PaymentInformationInteractor) this.target;
                DateUi.Event consentEvent = (DateUi.Event) event;
                int defaultFlag = PaymentInformationInteractor.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(paymentInformationInteractor, "this$0");
                // Events are matched by equality with singletons, not by type. Close pops the
                // screen and then sends Dismiss to the relay, while Agree sends Accept before it
                // submits the consent.
                if (Intrinsics.areEqual(consentEvent, DateUi.Event.Close.INSTANCE)) {
                    paymentInformationInteractor.getRouter().pop();
                    paymentInformationInteractor.marketingConsentRelay.accept(DateUi.Action.Dismiss.INSTANCE);
                    return;
                } else if (Intrinsics.areEqual(consentEvent, DateUi.Event.Agree.INSTANCE)) {
                    paymentInformationInteractor.marketingConsentRelay.accept(DateUi.Action.Accept.INSTANCE);
                    paymentInformationInteractor.submitMarketingConsent();
                    return;
                } else {
                    return;
                }
            case 9:
                CardsInteractor cardsInteractor = (CardsInteractor) this.target;
                AddNewCard.Event cardEvent = (AddNewCard.Event) event;
                int minPosition = CardsInteractor.MIN_POSITION;
                Intrinsics.checkNotNullParameter(cardsInteractor, "this$0");
                // A new card asks the cards feature to refresh before the relay receives Done.
                if (cardEvent instanceof AddNewCard.Event.CardAdded) {
                    cardsInteractor.feature.accept(CardsFeature.Wish.Refresh.INSTANCE);
                    cardsInteractor.relay.accept(AddNewCard.Effect.Done.INSTANCE);
                    return;
                } else if (cardEvent instanceof AddNewCard.Event.Cancelled) {
                    CardsRouter navigator = cardsInteractor.router;
                    // router is a late-initialised property. If it is still null, the Kotlin
                    // helper throws, and the throw null after it is never reached. When router is
                    // set, Cancelled goes back and then sends Dismiss.
                    if (navigator != null) {
                        navigator.goBack();
                        cardsInteractor.relay.accept(AddNewCard.Effect.Dismiss.INSTANCE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                } else {
                    return;
                }
            case 10:
                LocationsView locationsView = (LocationsView) this.target;
                Unit unit = (Unit) event;
                Intrinsics.checkNotNullParameter(locationsView, "this$0");
                // The Unit payload carries no data. Every emission, whatever its source, sends
                // OpenLocationsSearch on the view's events relay.
                locationsView.events.accept(LocationsScreen.LocationsAction.OpenLocationsSearch.INSTANCE);
                return;
            case 11:
                MainFlowInteractor mainFlowInteractor = (MainFlowInteractor) this.target;
                com.privovik.squire.data.auth.AuthorizationFeature.State authState = (com.privovik.squire.data.auth.AuthorizationFeature.State) event;
                int mainFlowInitialState = MainFlowInteractor.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mainFlowInteractor, "this$0");
                // The resolved auth state always reaches the main-flow feature first, before
                // either relay below is touched.
                mainFlowInteractor.mainFlowFeature.accept(new MainFlowFeature.Wish.SetAuthState(authState.resolved));
                com.privovik.squire.data.auth.AuthorizationFeature.State.UiState resolved = authState.resolved;
                // code stays null unless the resolved state is Kyc or SignedIn; a null code
                // means the reservation branch below never fires.
                String code;
                if (resolved instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc) {
                    code = ((com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc) resolved).getReservationCode();
                } else {
                    code = resolved instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn ? ((com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn) resolved).getReservationCode() : null;
                }
                // The router's selected option is resolved to a default Rib. A locations screen
                // refreshes regardless of the code, while a reservation screen only receives input
                // when the code is non-null. For example, SignedIn with a code on a reservation
                // screen emits ReservationCode(code). The same state on a locations screen only
                // refreshes and drops the code.
                Rib pickDefaultOption = BookingUtilsKt.pickDefaultOption(mainFlowInteractor.getRouter().selectedOption());
                if (pickDefaultOption instanceof LocationsContract) {
                    mainFlowInteractor.contentRelay.accept(LocationsContract.LocationIntent.Refresh.INSTANCE);
                    return;
                } else if ((pickDefaultOption instanceof ReservationContract) && code != null) {
                    mainFlowInteractor.paywallRelay.accept(new ReservationContract.Input.ReservationCode(code));
                    return;
                } else {
                    return;
                }
            case 12:
                BehaviorRelay behaviorRelay = (BehaviorRelay) this.target;
                CredentialEvent credentialEvent = (CredentialEvent) event;
                // Here the target is the relay itself, not an interactor.
                Intrinsics.checkNotNullParameter(behaviorRelay, "$secondInput");
                // Only password updates are forwarded. The BehaviorRelay keeps the latest password
                // and replays it to each new subscriber.
                if (credentialEvent instanceof CredentialEvent.PasswordUpdated) {
                    behaviorRelay.accept(((CredentialEvent.PasswordUpdated) credentialEvent).getPassword());
                    return;
                }
                return;
            case 13:
                EditNotificationsInteractor editNotificationsInteractor = (EditNotificationsInteractor) this.target;
                EditNotificationsFeature.Wish wish = (EditNotificationsFeature.Wish) event;
                int editNotificationsFlags = EditNotificationsInteractor.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editNotificationsInteractor, "this$0");
                // NoOp maps to a Cancel signal on the output, and every other wish is ignored.
                if (wish instanceof EditNotificationsFeature.Wish.NoOp) {
                    editNotificationsInteractor.output.accept(BarberSelectionView.Signal.Cancel.INSTANCE);
                    return;
                }
                return;
            case 14:
                ProfileInteractor profileInteractor = (ProfileInteractor) this.target;
                ProfileFlow.Output output = (ProfileFlow.Output) event;
                int profileDefaultValue = ProfileInteractor.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
                if (output instanceof ProfileFlow.Output.Dismissed) {
                    profileInteractor.getRouter().pop();
                    return;
                } else if (output instanceof ProfileFlow.Output.Done) {
                    // Done signs out and refreshes the profile straight away. It then starts a
                    // one-second timer, which runs on RxJava's computation scheduler by default,
                    // and observes completion on the main thread before running SwitchedRunnable
                    // with id 1 against the interactor.
                    profileInteractor.requestSignOut();
                    profileInteractor.feature.accept(ProfileFeature.Wish.Refresh.INSTANCE);
                    Completable delay = Completable.timer(1, TimeUnit.SECONDS);
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    new CompletableObserveOn(delay, scheduler).subscribe(new SwitchedRunnable(profileInteractor, 1));
                    return;
                } else {
                    return;
                }
            case 15:
                RootInteractor rootInteractor = (RootInteractor) this.target;
                BookingFlow.Output bookingOutput = (BookingFlow.Output) event;
                int rootFlags = RootInteractor.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(rootInteractor, "this$0");
                // A booked appointment is wrapped as AppointmentBookedOnFs3 and sent to the
                // booking relay.
                if (bookingOutput instanceof BookingFlow.Output.AppointmentBooked) {
                    rootInteractor.bookingRelay.accept(new ReservationFlow.Input.AppointmentBookedOnFs3(((BookingFlow.Output.AppointmentBooked) bookingOutput).getAppointment()));
                    return;
                } else if (!(bookingOutput instanceof BookingFlow.Output.AppointmentAddedToWaitingList)) {
                    if (bookingOutput instanceof BookingFlow.Output.Finished) {
                        // Finished marks the booking flow hidden and then exits the navigation
                        // stack, in that order.
                        rootInteractor.feature.accept(new BookingFlowStore.Wish.Fs3BookingFlowVisibilityChanged(false));
                        rootInteractor.ciceroneRouter.exit();
                        return;
                    } else if (bookingOutput instanceof BookingFlow.Output.LocationsFilteredChanged) {
                        BookingFlow.Output.LocationsFilteredChanged locationsFilteredChanged = (BookingFlow.Output.LocationsFilteredChanged) bookingOutput;
                        // The location filter and the locations list are passed through together
                        // in one input.
                        rootInteractor.bookingRelay.accept(new ReservationFlow.Input.LocationsFilteredChanged(locationsFilteredChanged.locationFilter, locationsFilteredChanged.locations));
                        return;
                    } else if (bookingOutput instanceof BookingFlow.Output.Abandoned) {
                        // Abandoned differs from Finished only by first sending Opened to the
                        // booking relay, before it hides the flow and exits.
                        rootInteractor.bookingRelay.accept(ReservationFlow.Input.Opened.INSTANCE);
                        rootInteractor.feature.accept(new BookingFlowStore.Wish.Fs3BookingFlowVisibilityChanged(false));
                        rootInteractor.ciceroneRouter.exit();
                        return;
                    } else if (bookingOutput instanceof BookingFlow.Output.Dismissed) {
                        // Dismissed sends Closed to the booking relay but leaves visibility and
                        // navigation unchanged.
                        rootInteractor.bookingRelay.accept(ReservationFlow.Input.Closed.INSTANCE);
                        return;
                    } else if (Intrinsics.areEqual(bookingOutput, BookingFlow.Output.Closed.INSTANCE)) {
                        rootInteractor.feature.accept(new BookingFlowStore.Wish.Fs3BookingFlowVisibilityChanged(true));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Any classId outside 0 to 15 reaches this branch, which expects a
                // PermissionsRequestInteractor target and a PermissionsRequestInput event.
                PermissionsRequestInteractor permissionsRequestInteractor = (PermissionsRequestInteractor) this.target;
                PermissionsRequestInput input = (PermissionsRequestInput) event;
                Intrinsics.checkNotNullParameter(permissionsRequestInteractor, "this$0");
                if (input instanceof PermissionsRequestInput.InputRetry) {
                    ScrollStateCallbacks scrollStateCallbacks = permissionsRequestInteractor.view;
                    // When view is null, InputRetry has no effect. Other inputs are always
                    // ignored.
                    if (scrollStateCallbacks != null) {
                        scrollStateCallbacks.onHide();
                    }
                    return;
                }
                return;
        }
    }
}
