/*
 * A single RxJava Consumer dispatches on a kind value to the reaction of one controller,
 * repository or flow connector, held in target. Each branch casts the emitted value to its event
 * or outcome type, checks target for null and maps each known subtype to feature wishes, relay
 * outputs, router stack changes or navigation. Several branches depend on step order, for example
 * sending input to a child before pushing its screen, or popping routes before notifying the
 * parent. Kinds 0 to 7, 9 and 10 have their own branches, and every other kind, 8 included, treats
 * target as the root interactor handling sign-in outcomes.
 */
package actions;

import android.os.Handler;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.entities.Barber;
import com.privovik.entities.Customer;
import com.privovik.entities.Service;
import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.ribs.root.RootInteractor;

import app.lifecycle.ActivityWatcher;

import app.root.RunAndClearPending;

import addtip.AddTipContract;

import app.createaccount.CreateAccountContract;
import app.createaccount.CreateAccountInteractor;

import app.signup.password.InputPasswordContract;

import app.appointment.store.AppointmentStore;

import app.reschedule.flow.RescheduleContract;

import app.verification.rib.VerificationInput;

import signinflow.SignInFlowOutcome;

import app.signup.router.SignupInteractor;
import app.signup.router.SignupRouteState;

import signup.createaccountsecondstep.CreateAccountOutcome;

import app.booking.barbers.BookingOption;

import app.booking2.BookingFlowContract;
import app.booking2.BookingPresenter;

import app.renlavo.ChooseBarberContract;

import app.ui.scroll.ScrollStateCallbacks;

import app.recurring.RecurringSelectionFlow;

import booking.confirmation.BookingConfirmationInteractor2;

import app.booking.LocationsInteractor;

import app.permissions.rib.PermissionsRequestInput;
import app.permissions.rib.PermissionsRequestOutput;

import app.appointment.details.AppointmentAction;
import app.appointment.details.AppointmentDetailsInteractor;

import app.main.ErrorReporter;

import analytics3.AnalyticsService;

import app.util.Effects;

import app.booking.formatting.BookingUtilsKt;


import promo.appointment.AddPromoCodeInteractor;
import promo.appointment.PromoAction;

import tutorial.TutorialStepsStore;

import app.profile.flow.ProfileInteractor;

import app.mainflow.ReservationFlow;

import app.memory.FragmentFactoryItem;

import app.navigation.AccountDeletionFlowFactory;
import app.navigation.DisabledCustomerFragmentFactory;

import com.github.terrakok.cicerone.Router;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;

// Handles events for several interactors; kind selects the handler.
public final class FlowEventConsumer implements Consumer {
    /**
     * Has to match the runtime type of target, because each branch casts target without a check
     * and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second.
     */
    public FlowEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object it) throws Exception {
        switch (kind) {
            case 0: {
                CustomerRepository customerRepository = (CustomerRepository) target;
                Customer customer = (Customer) it;
                Intrinsics.checkNotNullParameter(customerRepository, "this$0");
                Intrinsics.checkNotNullExpressionValue(customer, "it");
                customerRepository.saveCustomer(customer);
                break;
            }

            // AddPromoCodeInteractor event handler
            case 1: {
                AddPromoCodeInteractor interactor = (AddPromoCodeInteractor) target;
                PromoAction promoAction = (PromoAction) it;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                // Only Retry has an effect: it calls onHide on the interactor's scroll callbacks
                // when they are set, and with none set nothing happens.
                if (promoAction instanceof PromoAction.Retry) {
                    ScrollStateCallbacks disposable = interactor.disposable;
                    if (disposable != null) {
                        disposable.onHide();
                    }
                }
                break;
            }

            // AppointmentDetails action handler
            case 2: {
                AppointmentDetailsInteractor interactor = (AppointmentDetailsInteractor) target;
                AppointmentStore.News news = (AppointmentStore.News) it;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (news instanceof AppointmentStore.News.ShowDirections) {
                    // Location and address come straight from the news item and go to the maps
                    // navigator, and the router is left untouched.
                    interactor.mapsNavigator.openMaps(((AppointmentStore.News.ShowDirections) news).getLoc(), ((AppointmentStore.News.ShowDirections) news).getAddress());
                } else if (news instanceof AppointmentStore.News.AddCode) {
                    // The appointment is carried inside the PromoCode configuration, so the
                    // promo-code screen gets its data through the route rather than through a
                    // relay.
                    interactor.getRouter().push(new AppointmentDetailsRouter.Configuration.Content.PromoCode(((AppointmentStore.News.AddCode) news).getAppointment()));
                } else if (news instanceof AppointmentStore.News.AddTip) {
                    // The appointment input is sent on actionRequests before the AddTip content is
                    // pushed, so the input has already been emitted when the tip screen is put on
                    // the stack.
                    interactor.actionRequests.onNext(new AddTipContract.Input.AppointmentInput(((AppointmentStore.News.AddTip) news).getAppointment()));
                    interactor.getRouter().push(AppointmentDetailsRouter.Configuration.Content.AddTip.INSTANCE);
                } else if (news instanceof AppointmentStore.News.Reschedule) {
                    AppointmentStore.News.Reschedule reschedule = (AppointmentStore.News.Reschedule) news;
                    // SetData carries the appointment, shop, barber, time zone and waiting-list
                    // flag from the news, plus a one-element service list. The only field of that
                    // Service taken from the news is the service duration; its other fields are
                    // empty strings, false, zeros, null or empty Realm lists.
                    interactor.promoEvents2.accept(new RescheduleContract.Input.SetData(reschedule.getAppointmentId(), reschedule.getShopId(), reschedule.getBarberId(), reschedule.getShopTimeZone(), CollectionsKt.listOf(new Service("", false, 0, false, 0, false, reschedule.getServiceDuration(), false, 0, "", 0, null, 0, new io.realm.RealmList<>(), new io.realm.RealmList<>(), "")), reschedule.getShopWaitingListEnabled()));
                    // Pushed after SetData is accepted, which keeps the same input-then-push order
                    // as AddTip.
                    interactor.getRouter().push(AppointmentDetailsRouter.Configuration.Content.Reschedule.INSTANCE);
                } else if (news instanceof AppointmentStore.News.AddToCalendar) {
                    CalendarEventCreator creator = interactor.calendarEventCreator;
                    // The appointment is turned into a calendar event by the booking formatting
                    // helper and handed to the creator.
                    CalendarEventCreator.CalendarEvent calEvent = BookingUtilsKt.calendarEvent(((AppointmentStore.News.AddToCalendar) news).getAppointment());
                    creator.addEvent(calEvent);
                } else if (news instanceof AppointmentStore.News.ShowRescheduleNews) {
                    AppointmentDetailsRouter router = interactor.getRouter();

                    // A successful pop only goes back inside the details flow; when there is
                    // nothing left to pop, the parent receives CancelAppointment instead.
                    if (!router.popBackStack()) {
                        interactor.output.accept(AppointmentAction.CancelAppointment.INSTANCE);
                    }
                } else if (news instanceof AppointmentStore.News.ShowRecurringSettings) {
                    // The recurring settings show as an overlay keyed by the appointment id, so
                    // the details content stays underneath.
                    interactor.getRouter().pushOverlay(new AppointmentDetailsRouter.Configuration.Overlay.RecurringPeriodSettings(((AppointmentStore.News.ShowRecurringSettings) news).getAppointmentId()));
                }

                break;
            }

            // CreateAccountInteractor event handler
            case 3: {
                CreateAccountInteractor interactor = (CreateAccountInteractor) target;
                InputPasswordContract.OutputEvent outputEvent = (InputPasswordContract.OutputEvent) it;

                Intrinsics.checkNotNullParameter(interactor, "this$0");

                // EmptyOutputA (sent on Dismiss by FeatureEventConsumer kind 1) becomes a Submit
                // wish.
                if (outputEvent instanceof InputPasswordContract.OutputEvent.EmptyOutputA) {
                    interactor.feature.accept(CreateAccountFeature.Wish.Submit.INSTANCE);
                } else if (outputEvent instanceof InputPasswordContract.OutputEvent.EmptyOutputB) {
                    interactor.feature.accept(CreateAccountFeature.Wish.Confirm.INSTANCE);
                    interactor.output.accept(CreateAccountContract.CreateAccountEvent.Retry.INSTANCE);
                } else if (outputEvent instanceof InputPasswordContract.OutputEvent.PasswordUpdated) {
                    InputPasswordContract.OutputEvent.PasswordUpdated output = (InputPasswordContract.OutputEvent.PasswordUpdated) outputEvent;
                    // Both the password text and its strength flag go to the feature, so strength
                    // is checked where the password was typed, not here.
                    interactor.feature.accept(new CreateAccountFeature.Wish.SetPassword(output.password, output.isStrong));
                }

                break;
            }

            // SignupInteractor event handler
            case 4: {
                // Declared here but assigned and read only in the AccountIsDisabled path.
                Scope scope;
                SignupInteractor interactor = (SignupInteractor) target;
                SignupFeature.Output result = (SignupFeature.Output) it;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (result instanceof SignupFeature.Output.Loading) {
                    // Loading sends Back to the create-account inputs, opens the
                    // phone-verification overlay and only then starts verification, so
                    // verification starts after its overlay is pushed.
                    interactor.wiInputs.accept(CreateAccountOutcome.Back.INSTANCE);
                    interactor.getRouter().pushOverlay(SignupRouter.Configuration.Overlay.VerifyPhone.INSTANCE);
                    interactor.phoneVerifyInputs.accept(VerificationInput.Start.INSTANCE);
                } else if (result instanceof SignupFeature.Output.Dismissed) {
                    // Dismissal reports Done to the create-account inputs and closes the
                    // verification overlay that the Loading path opened.
                    interactor.wiInputs.accept(CreateAccountOutcome.Done.INSTANCE);
                    interactor.getRouter().popOverlay();
                } else if (result instanceof SignupFeature.Output.Finished) {
                    interactor.phoneVerifyInputs.accept(VerificationInput.Complete.INSTANCE);
                } else if (result instanceof SignupFeature.Output.CodeRequestError) {
                    // The error's throwable is wrapped in Failed so that the verification child
                    // can show the cause.
                    interactor.phoneVerifyInputs.accept(new VerificationInput.Failed(((SignupFeature.Output.CodeRequestError) result).getThrowable()));
                } else if (result instanceof SignupFeature.Output.Completed) {
                    interactor.output.accept(SignupRouteState.StepFinish.INSTANCE);
                } else if (result instanceof SignupFeature.Output.AccountIsDisabled) {
                    // A disabled account leaves the signup stack by navigating, through the
                    // app-level fragment router, to a fragment built from the signup scope and the
                    // disabled-customer data, and then reports StepCancel to the parent.
                    Router router = interactor.ciceroneRouter;
                    scope = interactor.scope;
                    DisabledCustomer disabledCustomer = ((SignupFeature.Output.AccountIsDisabled) result).getDisabledCustomer();
                    Intrinsics.checkNotNullParameter(scope, "parentScope");
                    Intrinsics.checkNotNullParameter(disabledCustomer, "disabledCustomer");
                    // The fragment item gets null for its first two arguments and the factory as a
                    // Kotlin function, cast unchecked to Function1.
                    router.navigateTo(new FragmentFactoryItem<>(null, null, (kotlin.jvm.functions.Function1) new DisabledCustomerFragmentFactory(scope, disabledCustomer)));
                    interactor.output.accept(SignupRouteState.StepCancel.INSTANCE);
                }
                break;
            }

            // BookingPresenter result handling
            case 5: {
                BookingPresenter presenter = (BookingPresenter) target;
                ChooseBarberContract.Outcome outcome = (ChooseBarberContract.Outcome) it;

                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (outcome instanceof ChooseBarberContract.Outcome.BarberConfirmed) {
                    BookingOption option = ((ChooseBarberContract.Outcome.BarberConfirmed) outcome).getOption();
                    Barber barber;
                    // The Kotlin sealed-type match is kept: a barber option gives its barber,
                    // NoneOption gives null, and any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (option instanceof BookingOption.BarberOption) {
                        barber = ((BookingOption.BarberOption) option).getBarber();
                    } else if (option instanceof BookingOption.NoneOption) {
                        barber = null;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }

                    // The barber is set first, consent loading is requested second, and the
                    // ChooseService screen is pushed last, so both wishes reach the booking
                    // feature before the next screen is pushed.
                    presenter.feature.accept(new BookingFeature.Wish.SetBarber(barber));
                    presenter.feature.accept(BookingFeature.Wish.LoadConsent.INSTANCE);
                    presenter.getRouter().push(BookingRouter.Configuration.Content.ChooseService.INSTANCE);
                } else if (outcome instanceof ChooseBarberContract.Outcome.Idle) {
                    // Idle records an "Edit Cart" analytics event through the app-wide analytics
                    // service and then closes the booking flow with Close(false).
                    AnalyticsService.DefaultImpls.trackEvent$default(SquireApp.Companion.getAnalytics(), "Edit Cart", null, 2, null);
                    presenter.output.accept(new BookingFlowContract.BookingEvent.Close(false));
                } else if (outcome instanceof ChooseBarberContract.Outcome.ErrorOccurred) {
                    // Shows the reporter's default error message and then closes the flow the same
                    // way as Idle does.
                    ErrorReporter.DefaultImpls.showErrorRes$default(presenter.errorShower, 0, 1, null);
                    presenter.output.accept(new BookingFlowContract.BookingEvent.Close(false));
                }
                break;
            }

            // BookingConfirmation result handling
            case 6: {
                BookingConfirmationInteractor2 interactor = (BookingConfirmationInteractor2) target;
                RecurringSelectionFlow.State state = (RecurringSelectionFlow.State) it;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (state instanceof RecurringSelectionFlow.State.Period) {
                    // A chosen recurring period makes the confirmation feature reload the
                    // appointment.
                    interactor.feature.accept(BookingConfirmationFeature.Wish.RefreshAppointment.INSTANCE);
                } else if (state instanceof RecurringSelectionFlow.State.Empty) {
                    com.badoo.ribs.core.Router router2 = interactor.router;
                    // The router is a late-initialised property, so reaching this before it is set
                    // throws UninitializedPropertyAccessException instead of a
                    // NullPointerException.
                    if (router2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }

                    router2.popOverlay();
                }
                break;
            }

            // LocationsInteractor permission result handling
            case 7: {
                LocationsInteractor interactor = (LocationsInteractor) target;
                PermissionsRequestOutput result = (PermissionsRequestOutput) it;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (result instanceof PermissionsRequestOutput.Granted) {
                    // On a grant the permission child is sent InputRetry first, and the feature is
                    // then asked for the current location.
                    interactor.permissionsSubject.accept(PermissionsRequestInput.InputRetry.INSTANCE);
                    interactor.feature.accept(LocationsFeature.Wish.LoadCurrentLocation.INSTANCE);
                } else if (result instanceof PermissionsRequestOutput.Denied) {
                    com.badoo.ribs.core.Router viewController = interactor.router;
                    if (viewController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }

                    // On denial the permissions screen is popped and the child is then sent
                    // InputStart.
                    viewController.popBackStack();
                    interactor.permissionsSubject.accept(PermissionsRequestInput.InputStart.INSTANCE);
                }

                break;
            }
            case 9:
                PhoneFlow phoneFlow = (PhoneFlow) target;
                TutorialStepsStore.Action action = (TutorialStepsStore.Action) it;
                Intrinsics.checkNotNullParameter(phoneFlow, "this$0");
                // Passes every tutorial action on unchanged to the phone flow's state subject,
                // with no filtering.
                phoneFlow.stateSubject.accept(action);
                break;

            // ProfileInteractor result handling
            case 10: {
                ProfileInteractor interactor = (ProfileInteractor) target;
                ProfileFeature.Result result = (ProfileFeature.Result) it;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                // Results are compared by equality with their singleton instances, so only these
                // exact objects match and any other result is ignored.
                if (Intrinsics.areEqual(result, ProfileFeature.Result.ShowPhotoPicker.INSTANCE)) {
                    Router router = interactor.ciceroneRouter;
                    Scope parentScope = interactor.ribScope;

                    Intrinsics.checkNotNullParameter(parentScope, "parentScope");
                    // ShowPhotoPicker navigates through the fragment router to the
                    // account-deletion flow built on the profile's rib scope, outside the profile
                    // router's own stack.
                    router.navigateTo(new FragmentFactoryItem<>(null, null, false, (kotlin.jvm.functions.Function1) new AccountDeletionFlowFactory(parentScope)));
                } else if (Intrinsics.areEqual(result, ProfileFeature.Result.ShowPermissionGranted.INSTANCE)) {
                    interactor.getRouter().pushOverlay(ProfileRouter.Configuration.Overlay.ChoosePhoto.INSTANCE);
                } else if (Intrinsics.areEqual(result, ProfileFeature.Result.ShowGalleryDenied.INSTANCE)) {
                    interactor.getRouter().push(ProfileRouter.Configuration.Content.Permissions.INSTANCE);
                } else if (Intrinsics.areEqual(result, ProfileFeature.Result.ShowProfileSaved.INSTANCE)) {
                    // ShowProfileSaved pops the current screen and then asks for sign-out, while
                    // ShowNameSaved only asks for sign-out.
                    interactor.getRouter().popBackStack();

                    interactor.requestSignOut();
                } else if (Intrinsics.areEqual(result, ProfileFeature.Result.ShowNameSaved.INSTANCE)) {
                    interactor.requestSignOut();
                } else if (Intrinsics.areEqual(result, ProfileFeature.Result.ShowAvatarReset.INSTANCE)) {
                    // ShowAvatarReset pushes the notification settings content.
                    interactor.getRouter().push(ProfileRouter.Configuration.Content.EditNotifications.INSTANCE);
                }

                break;
            }
            default: {
                RootInteractor rootInteractor = (RootInteractor) target;
                SignInFlowOutcome signInFlowOutcome = (SignInFlowOutcome) it;
                Intrinsics.checkNotNullParameter(rootInteractor, "this$0");
                if (signInFlowOutcome instanceof SignInFlowOutcome.DidSignIn) {
                    AuthorizationFeature authFeature = rootInteractor.authFeature;
                    SignInFlowOutcome.DidSignIn didSignIn = (SignInFlowOutcome.DidSignIn) signInFlowOutcome;
                    // The auth feature receives the new token and customer first, and the booking
                    // relay is then told to Retry, so the retry happens after the signed-in wish
                    // was sent.
                    authFeature.accept(new AuthorizationFeature.Wish.SignedIn(didSignIn.token, didSignIn.customer));
                    rootInteractor.bookingRelay.accept(ReservationFlow.Input.Retry.INSTANCE);

                    // The sign-in overlay is closed before any pending action is scheduled.
                    rootInteractor.getRouter().popOverlay();

                    Function0<Unit> function0 = rootInteractor.pendingAction;
                    if (function0 != null) {
                        // A pending action, if there is one, runs 500 ms later through a Handler
                        // on the calling thread's Looper. It is passed to RunAndClearPending
                        // together with the interactor, captured in a local variable first.
                        new Handler().postDelayed(new RunAndClearPending(function0, rootInteractor), 500L);
                    }
                } else if (signInFlowOutcome instanceof SignInFlowOutcome.Dismissed) {
                    rootInteractor.getRouter().popOverlay();

                    // Dismissal closes the overlay and drops any pending action, so it never runs.
                    rootInteractor.pendingAction = null;
                } else if (signInFlowOutcome instanceof SignInFlowOutcome.Abandoned) {
                    // Abandonment clears the whole route stack and leaves pendingAction as it was.
                    Effects.popAll(rootInteractor.getRouter());
                }
                break;
            }
        }
    }
}
