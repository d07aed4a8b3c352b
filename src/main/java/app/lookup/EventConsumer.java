/*
 * Routes RxJava events to one of eleven handlers, picked by the integer kind fixed at
 * construction, so one consumer class serves several interactors, views and bindings. Each case
 * casts target and the event to the types its handler expects, so a kind paired with the wrong
 * target fails with ClassCastException on the first event. Most handlers match the event's subtype
 * and forward a translated value to the owner's output, feature, router or command relay, and
 * subtypes they do not match are dropped without effect. Kinds 0 to 9 are explicit, and every
 * other value, negatives included, reaches the permissions handler.
 */
package app.lookup;

import android.content.res.Resources;
import android.widget.ScrollView;

import app.renlavo.ChooseBarberInteractor;
import app.createaccount.CreateAccountContract;
import app.dialogs.DialogLauncher;
import app.dialogs.config.DialogConfig;
import app.disabled.DisabledCustomerDialog;
import app.home.HomeComponent;
import app.home.HomeInteractor;
import app.listeners.SignInPhoneContract;
import app.mainflow.DelayedCloseAction;
import app.mainflow.MainFlowInteractor;
import app.mainflow.ReservationFlow;
import app.permissions.rib.OpenSettingsEvent;
import app.permissions.rib.PermissionType;
import app.permissions.rib.PermissionsRequestInteractor;
import app.permissions.rib.PermissionsRequestOutput;
import app.permissions.rib.PermissionsRequestView;
import app.profile.details.ProfileDetailsComponent;
import app.profile.flow.ProfileComponent;
import app.profile.flow.ProfileInteractor;
import app.signup.router.SignupInteractor;
import app.tip2.PaymentInformationComponent;
import app.tip2.PaymentInformationInteractor;
import app.tip2.card.PaymentMethodOutput;
import app.ui.scroll.DimensionUtils;

import appointments.AppointmentsComponent;
import appointments.AppointmentsView2;
import appointments.AppointmentsView;

import io.reactivex.Scheduler;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Shop;
import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.choose_barber.ChooseBarberRouter;
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import signinflow.SignInFlowInteractor;
import signinflow.SignInFlowOutcome;
import signin.SignInFlowFeature;

import toothpick.Scope;

import ui.bindings2.CardEntryBinding;

/**
 * Shared event consumer; {@code kind} selects which handler receives the event.
 */
public final class EventConsumer implements io.reactivex.functions.Consumer {

    /**
     * Chooses the handler in accept; ValriNixInteractor builds its verification listener with 0.
     */
    public final int kind;
    /**
     * Owner the selected handler acts on; its runtime type must match the kind, e.g. kind 3 needs
     * a ChooseBarberInteractor and kind 5 a CardEntryBinding.
     */
    public final Object target;

    public EventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // Each case returns as soon as it has handled the event, so control never falls through
        // into the next case.
        switch (kind) {
            case 0:
                {
                    // Kind 0 serves ValriNixInteractor's routerListener, which
                    // ValriNixStreamBinder binds directly to the verification view's actions.
                    ValriNixInteractor interactor = (ValriNixInteractor) target;
                    VerificationCodeComponent.VerificationCodeAction action = (VerificationCodeComponent.VerificationCodeAction) o;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    // Only Dismiss is forwarded; every other verification action is ignored here.
                    if (action instanceof VerificationCodeComponent.VerificationCodeAction.Dismiss) {
                        interactor.output.accept(ValriNixComponent.LookupState.Idle.INSTANCE);
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1 translates sign-in phone results into sign-in flow outcomes or
                    // feature wishes; a result of any other subtype is dropped.
                    SignInFlowInteractor interactor = (SignInFlowInteractor) target;
                    SignInPhoneContract.SignInPhoneResult event = (SignInPhoneContract.SignInPhoneResult) o;
                    int initialState = SignInFlowInteractor.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (event instanceof SignInPhoneContract.SignInPhoneResult.DidSignInPhoneorized) {
                        SignInPhoneContract.SignInPhoneResult.DidSignInPhoneorized signedIn;
                        // The token and user are read from the same successful result and passed
                        // on together in a single DidSignIn outcome.
                        interactor.output.accept(new SignInFlowOutcome.DidSignIn((signedIn = (SignInPhoneContract.SignInPhoneResult.DidSignInPhoneorized) event).getToken(), signedIn.getUser()));
                    } else if (event instanceof SignInPhoneContract.SignInPhoneResult.DidDismiss) {
                        // Emits Dismissed only when the router could not handle the back press itself,
                        // so back first pops an internal screen before leaving the flow.
                        if (!interactor.getRouter().popBackStack()) {
                            interactor.output.accept(SignInFlowOutcome.Dismissed.INSTANCE);
                        }
                    } else if (event instanceof SignInPhoneContract.SignInPhoneResult.DidCancel) {
                        // Cancel resets the flow's feature state instead of emitting an outcome,
                        // so nothing reaches the output for it.
                        interactor.feature.accept(SignInFlowFeature.Wish.ResetState.INSTANCE);
                    } else if (event instanceof SignInPhoneContract.SignInPhoneResult.AccountIsDisabled) {
                        // For a disabled account the dialog is shown first, with the interactor's
                        // scope as its parent scope, and only then is Skipped emitted on the
                        // output.
                        DialogLauncher dialogLauncher = interactor.dialogLauncher;
                        Scope scope = interactor.scope;
                        DisabledCustomer disabledCustomer = ((SignInPhoneContract.SignInPhoneResult.AccountIsDisabled) event).getDisabledCustomer();
                        // Both the scope and the disabled customer must be non-null; a null throws
                        // NullPointerException here, before the dialog is built or Skipped is
                        // emitted.
                        Intrinsics.checkNotNullParameter(scope, "parentScope");
                        Intrinsics.checkNotNullParameter(disabledCustomer, "disabledCustomer");
                        DialogLauncher.show$default(dialogLauncher, new DialogConfig<>(null, null, new DisabledCustomerDialog(scope, disabledCustomer), 2, null), false, 2, null);
                        interactor.output.accept(SignInFlowOutcome.Skipped.INSTANCE);
                    }
                    return;
                }
            case 2:
                {
                    // Kind 2 drives the signup router and feature from create-account screen
                    // events; any other event subtype is ignored.
                    SignupInteractor interactor = (SignupInteractor) target;
                    CreateAccountContract.CreateAccountEvent event = (CreateAccountContract.CreateAccountEvent) o;
                    int initialState = SignupInteractor.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (event instanceof CreateAccountContract.CreateAccountEvent.Dismissed) {
                        // Dismissed and Retry only drive the router; AccountDataConfirmed alone sends a wish to the
                        // feature.
                        interactor.getRouter().popBackStack();
                    } else if (event instanceof CreateAccountContract.CreateAccountEvent.Retry) {
                        // Retry navigates forward by pushing the StepTwo content configuration
                        // onto the router.
                        interactor.getRouter().push(SignupRouter.Configuration.Content.StepTwo.INSTANCE);
                    } else if (event instanceof CreateAccountContract.CreateAccountEvent.AccountDataConfirmed) {
                        CreateAccountContract.CreateAccountEvent.AccountDataConfirmed submitted;
                        // The email and password are read from the same confirmed event and sent
                        // together in one SetEmailAndPassword wish.
                        interactor.feature.accept(new SignupFeature.Wish.SetEmailAndPassword((submitted = (CreateAccountContract.CreateAccountEvent.AccountDataConfirmed) event).getEmail(), submitted.getPassword()));
                    }
                    return;
                }
            case 3:
                {
                    // Kind 3 handles only PasscodeRequired news, by pushing a booking-code screen
                    // for the barber carried in that news.
                    ChooseBarberInteractor interactor = (ChooseBarberInteractor) target;
                    ChooseBarberFeature.News news = (ChooseBarberFeature.News) o;
                    int initialState = ChooseBarberInteractor.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (news instanceof ChooseBarberFeature.News.PasscodeRequired) {
                        com.badoo.ribs.core.Router router = interactor.router;
                        // The router field can still be unset here; reading it then throws the
                        // uninitialized-property exception rather than a NullPointerException, and
                        // the helper always throws, so the following throw is never reached.
                        if (router == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("router");
                            throw null;
                        }
                        router.push(new ChooseBarberRouter.Configuration.Content.BookingCode(((ChooseBarberFeature.News.PasscodeRequired) news).getBarber()));
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4 pops the payment screen for both Cancelled and Added; Added then
                    // emits PaymentMethodAdded before Finished, so listeners always see the new
                    // method first.
                    PaymentInformationInteractor interactor = (PaymentInformationInteractor) target;
                    PaymentMethodOutput event = (PaymentMethodOutput) o;
                    int initialState = PaymentInformationInteractor.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    // Cancelled is a singleton and is matched by equality, while Added carries
                    // data and is matched by type.
                    if (Intrinsics.areEqual(event, PaymentMethodOutput.Cancelled.INSTANCE)) {
                        interactor.getRouter().popBackStack();
                        interactor.output.accept(PaymentInformationComponent.Output.Finished.INSTANCE);
                    } else if (event instanceof PaymentMethodOutput.Added) {
                        interactor.getRouter().popBackStack();
                        interactor.output.accept(new PaymentInformationComponent.Output.PaymentMethodAdded(((PaymentMethodOutput.Added) event).paymentMethod));
                        interactor.output.accept(PaymentInformationComponent.Output.Finished.INSTANCE);
                    }
                    return;
                }
            case 5:
                {
                    // Kind 5 reacts to keyboard visibility changes on a card entry form.
                    CardEntryBinding binding = (CardEntryBinding) target;
                    Boolean keyboardIsShown = (Boolean) o;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // A null Boolean fails here, before it would be unboxed in the condition
                    // below.
                    Intrinsics.checkNotNullExpressionValue(keyboardIsShown, "keyboardIsShown");
                    // Keep the focused form visible above the keyboard.
                    if (keyboardIsShown && binding.container.getFocusedChild() != null) {
                        ScrollView scrollView = binding.scrollView;
                        // x and y are truncated from float to int; the target y is the container's
                        // y plus 32 dp converted to pixels, e.g. a container at y 400 with a 64 px
                        // conversion scrolls to 464.
                        int x = (int) binding.container.getX();
                        int y = (int) binding.container.getY();
                        Resources resources = ViewExtensionsKt.context(binding).getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "context().resources");
                        scrollView.smoothScrollTo(x, DimensionUtils.dpToPx(32, resources) + y);
                    }
                    return;
                }
            case 6:
                {
                    // Kind 6 ignores the incoming value entirely, so every emission it receives
                    // sends one Refresh to the view's events stream.
                    AppointmentsView2 view = (AppointmentsView2) target;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    view.eventsStream.accept(AppointmentsView.ViewAction.Refresh.INSTANCE);
                    return;
                }
            case 7:
                {
                    // Kind 7 maps appointments outputs to home outputs; Loaded and LoadFailed are
                    // only logged, and RefreshRequested goes to the commands relay instead of the
                    // output.
                    HomeInteractor interactor = (HomeInteractor) target;
                    AppointmentsComponent.Output event = (AppointmentsComponent.Output) o;
                    int initialState = HomeInteractor.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (event instanceof AppointmentsComponent.Output.Loaded) {
                        timber.log.Timber.Forest.d("Appointments loaded");
                    } else if (event instanceof AppointmentsComponent.Output.LoadFailed) {
                        timber.log.Timber.Forest.w("Appointments loading failed");
                    } else if (event instanceof AppointmentsComponent.Output.AppointmentClicked) {
                        interactor.output.accept(new HomeComponent.Output.OpenAppointment(((AppointmentsComponent.Output.AppointmentClicked) event).appointment));
                    } else if (event instanceof AppointmentsComponent.Output.BookClicked) {
                        Shop shop = ((AppointmentsComponent.Output.BookClicked) event).shop;
                        // A booking click without a shop starts a general booking, while a click
                        // with a shop starts booking at that shop.
                        if (shop == null) {
                            interactor.output.accept(new HomeComponent.Output.StartBooking(false, 1, null));
                        } else {
                            interactor.output.accept(new HomeComponent.Output.StartBookingAtShop(shop));
                        }
                    } else if (event instanceof AppointmentsComponent.Output.CancelClicked) {
                        interactor.output.accept(new HomeComponent.Output.CancelAppointment(((AppointmentsComponent.Output.CancelClicked) event).appointment));
                    } else if (event instanceof AppointmentsComponent.Output.RescheduleClicked) {
                        interactor.output.accept(new HomeComponent.Output.RescheduleAppointment(((AppointmentsComponent.Output.RescheduleClicked) event).appointment));
                    } else if (event instanceof AppointmentsComponent.Output.RefreshRequested) {
                        interactor.commands.accept(HomeComponent.Command.Refresh.INSTANCE);
                    }
                    return;
                }
            case 8:
                {
                    // Kind 8 forwards only Closed from profile details, as the profile flow's own
                    // Closed output.
                    ProfileInteractor interactor = (ProfileInteractor) target;
                    ProfileDetailsComponent.Output event = (ProfileDetailsComponent.Output) o;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (event instanceof ProfileDetailsComponent.Output.Closed) {
                        interactor.output.accept(ProfileComponent.Output.Closed.INSTANCE);
                    }
                    return;
                }
            case 9:
                {
                    // Kind 9: Closed pops the reservation screen and then sends Reset to the
                    // reservation input, in that order; any other output is ignored.
                    MainFlowInteractor interactor = (MainFlowInteractor) target;
                    ReservationFlow.Output event = (ReservationFlow.Output) o;
                    int initialState = MainFlowInteractor.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (event instanceof ReservationFlow.Output.Closed) {
                        interactor.getRouter().popBackStack();
                        interactor.reservationInput.accept(ReservationFlow.Input.Reset.INSTANCE);
                    } else if (event instanceof ReservationFlow.Output.Completed) {
                        // After a completed reservation, closing is delayed by one second and runs
                        // on the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler.
                        io.reactivex.Completable timer = io.reactivex.Completable.timer(1L, TimeUnit.SECONDS);
                        Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        new io.reactivex.internal.operators.completable.CompletableObserveOn(timer, scheduler).subscribe(new DelayedCloseAction(interactor));
                    }
                    return;
                }
            default:
                {
                    // Default handles permission-request view events and covers every kind outside
                    // 0 to 9.
                    PermissionsRequestInteractor interactor = (PermissionsRequestInteractor) target;
                    PermissionsRequestView.ViewEvent event = (PermissionsRequestView.ViewEvent) o;
                    HashMap<PermissionType, PermissionsRequestView.ViewModel> viewModels = PermissionsRequestInteractor.VIEW_MODELS;
                    Intrinsics.checkNotNullParameter(interactor, "this$0");
                    if (event instanceof PermissionsRequestView.ViewEvent.Rationale) {
                        // A true flag keyed by the permission string is written with apply, so it
                        // is already in memory when the permission is requested with request code
                        // 1 for that single permission.
                        interactor.preferences.edit().putBoolean(interactor.permissionType.permission, true).apply();
                        interactor.permissionRequester.requestPermissions(interactor, 1, new String[]{interactor.permissionType.permission});
                    } else if (event instanceof PermissionsRequestView.ViewEvent.Request2) {
                        // Request2 emits OpenSettingsEvent on the settingsRequests relay instead
                        // of requesting the permission again.
                        interactor.settingsRequests.accept(OpenSettingsEvent.INSTANCE);
                    } else if (event instanceof PermissionsRequestView.ViewEvent.Dismiss) {
                        // Dismiss reports Denied to the output without touching the stored
                        // preference.
                        interactor.output.accept(PermissionsRequestOutput.Denied.INSTANCE);
                    }
                    return;
                }
        }
    }
}
