/*
 * Routes Rx events from many screens and flows through one Consumer whose behaviour is fixed by an
 * integer branch and a target object, both supplied at construction. accept casts the target and
 * the incoming value to the types that branch expects. It then forwards the value, usually as a
 * feature wish, a relay input or a router back-stack or overlay change. Branches 0 to 12 each have
 * a dedicated case, and every other integer reaches the default permission-result handler. The
 * casts are unchecked, so pairing a branch with a target or event of another type fails with
 * ClassCastException only when an event arrives.
 */
package app.booking.store;

import android.location.Location;

import io.reactivex.Completable;

import app.verification.rib.VerificationEvent;
import app.verification.rib.VerificationInput;

import app.signup.router.SignupInteractor;

import app.booking.LocationsContract;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationRouter;
import com.privovik.squire.ribs.root.RootInteractor;
import com.google.android.gms.maps.LocationSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.badoo.mvicore.feature.BaseFeature;

import app.lookup.ValriNixComponent;
import app.lookup.ValriNixInteractor;

import app.tip2.PaymentInformationInteractor;
import app.tip2.TipView;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.android.PermissionRequester;

import app.profile.flow.ProfileHideAction;
import app.profile.flow.ProfileInteractor;

import com.badoo.ribs.core.Router;

import app.mainflow.MainFlowInteractor;
import app.mainflow.ReservationFlow;

import com.jakewharton.rxrelay2.BehaviorRelay;

import kotlin.collections.CollectionsKt;

import io.reactivex.internal.operators.completable.CompletableObserveOn;

import requiredinformation.RequiredInformationOutput;

import app.permissions.rib.PermissionType;
import app.permissions.rib.PermissionsRequestInteractor;
import app.permissions.rib.PermissionsRequestView;

import app.booking2.BookingFlowContract;
import app.booking2.BookingPresenter;

import app.editprofile.ProfileFlow;

import signinflow.SignInFlowInteractor;

import signin.SignInFlowFeature;

import app.accountdisabled.AccountDisabledRib;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.bookingcode.BookingCodeContract;

import signup.createaccountsecondstep.CreateAccountStep;

import app.renlavo.ChooseBarberInteractor;
import app.renlavo.OnSelectionAction;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class EventHandler implements Consumer {
    /**
     * Picks the case that accept runs for every event; it is final, so one instance always handles
     * events the same way.
     */
    public final int branch;
    /**
     * The receiver the event is forwarded to. Its required type depends on branch: for example a
     * CustomerRepository for 1, a location listener for 7, a BehaviorRelay for 10 and a
     * PermissionsRequestInteractor for the default case.
     */
    public final Object target;

    /**
     * The target comes first and the branch second; nothing checks that they belong together, so a
     * mismatch surfaces only later as a cast failure inside accept.
     */
    public EventHandler(Object obj, int i) {
        this.branch = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        int id = this.branch;
        // Remains null throughout and is used only as the email fallback in branch 3.
        String str = null;
        // Each case ends in return, so no case falls through into the next one.
        switch (id) {
            case 0:
                FeatureStore screenFragment = (FeatureStore) this.target;
                // The null checks on the target run before any forwarding, so a null receiver
                // throws without side effects.
                Intrinsics.checkNotNullParameter(screenFragment, "this$0");
                // The value passes through unchanged, so subscribers of locationOutput see every
                // item this consumer receives, in order.
                screenFragment.locationOutput.accept(obj);
                return;
            case 1:
                CustomerRepository customerRepository = (CustomerRepository) this.target;
                Customer customer = (Customer) obj;
                Intrinsics.checkNotNullParameter(customerRepository, "this$0");
                // A null customer is rejected here, before saveCustomer is reached.
                Intrinsics.checkNotNullExpressionValue(customer, "it");
                customerRepository.saveCustomer(customer);
                return;
            case 2:
                ValriNixInteractor valriNixInteractor = (ValriNixInteractor) this.target;
                Boolean keyboardVisible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(valriNixInteractor, "this$0");
                BaseFeature eventRelay = valriNixInteractor.feature;
                // Checking for null before unboxing turns a null Boolean into a named error
                // instead of a bare exception from booleanValue.
                Intrinsics.checkNotNullExpressionValue(keyboardVisible, "it");
                // The keyboard visibility becomes a SwitchKeyboard wish; true or false is copied
                // straight across.
                eventRelay.accept(new ValriNixFeature.Wish.SwitchKeyboard(keyboardVisible.booleanValue()));
                return;
            case 3:
                SignInFlowInteractor signInFlowInteractor = (SignInFlowInteractor) this.target;
                RequiredInformationOutput output = (RequiredInformationOutput) obj;
                Intrinsics.checkNotNullParameter(signInFlowInteractor, "this$0");
                if (output instanceof RequiredInformationOutput.Skip) {
                    // Both outcomes close the required-information screen first; Skip then also
                    // pops the back stack, while updated information is passed to the feature.
                    signInFlowInteractor.getRouter().popOverlay();
                    signInFlowInteractor.getRouter().popBackStack();
                    return;
                } else if (output instanceof RequiredInformationOutput.UpdatedInformation) {
                    signInFlowInteractor.getRouter().popOverlay();
                    RequiredInformationOutput.UpdatedInformation info = output instanceof RequiredInformationOutput.UpdatedInformation ? (RequiredInformationOutput.UpdatedInformation) output : null;
                    String firstName = info != null ? info.getFirstName() : null;
                    String lastName = info != null ? info.getLastName() : null;
                    String token = info != null ? info.getPhone() : null;
                    String email = info != null ? info.getEmail() : str;
                    // The wish takes first name, last name, phone and email in that order; the
                    // phone value travels in the variable named token.
                    signInFlowInteractor.feature.accept(new SignInFlowFeature.Wish.SetUpdatedRequiredInformation(firstName, lastName, token, email));
                    return;
                } else {
                    // Output types other than Skip and UpdatedInformation are ignored.
                    return;
                }
            case 4:
                SignupInteractor signupInteractor = (SignupInteractor) this.target;
                CreateAccountStep output2 = (CreateAccountStep) obj;
                Intrinsics.checkNotNullParameter(signupInteractor, "this$0");
                if (output2 instanceof CreateAccountStep.Continue) {
                    // The names and phone are delivered to the feature before the SignUp wish is
                    // sent.
                    signupInteractor.feature.accept(new SignupFeature.Wish.SetNamesAndPhone(((CreateAccountStep.Continue) output2).getFirstName(), ((CreateAccountStep.Continue) output2).getLastName(), ((CreateAccountStep.Continue) output2).getPhone()));
                    signupInteractor.feature.accept(SignupFeature.Wish.SignUp.INSTANCE);
                    // The same phone number is then pushed to the verification relay as a
                    // PhoneChanged input.
                    signupInteractor.verificationRelay.accept(new VerificationInput.PhoneChanged(((CreateAccountStep.Continue) output2).getPhone()));
                    return;
                } else if (output2 instanceof CreateAccountStep.Cancel) {
                    // Cancel leaves the step by popping the back stack; no wish reaches the
                    // feature.
                    signupInteractor.getRouter().popBackStack();
                    return;
                } else {
                    return;
                }
            case 5:
                BookingPresenter bookingPresenter = (BookingPresenter) this.target;
                BookingFlowContract.BookingAction bookingAction = (BookingFlowContract.BookingAction) obj;
                Intrinsics.checkNotNullParameter(bookingPresenter, "this$0");
                // Only Rebook actions are acted on, turning the carried appointment into a
                // SetApptForRebook wish; every other booking action is dropped.
                if (bookingAction instanceof BookingFlowContract.BookingAction.Rebook) {
                    bookingPresenter.feature.accept(new BookingFeature.Wish.SetApptForRebook(((BookingFlowContract.BookingAction.Rebook) bookingAction).getAppointment()));
                    return;
                }
                return;
            case 6:
                ChooseBarberInteractor chooseBarberInteractor = (ChooseBarberInteractor) this.target;
                BookingCodeContract.BookingCodeEvent output3 = (BookingCodeContract.BookingCodeEvent) obj;
                Intrinsics.checkNotNullParameter(chooseBarberInteractor, "this$0");
                if (output3 instanceof BookingCodeContract.BookingCodeEvent.Success) {
                    // Wait a second, then handle the selection on the main thread
                    new CompletableObserveOn(Completable.timer(1, TimeUnit.SECONDS), AndroidSchedulers.mainThread()).subscribe(new OnSelectionAction(chooseBarberInteractor, output3));
                    return;
                } else if (output3 instanceof BookingCodeContract.BookingCodeEvent.Dismissed) {
                    Router router = chooseBarberInteractor.router;
                    // router is a late-initialised property; reading it before assignment throws
                    // UninitializedPropertyAccessException rather than continuing with null.
                    if (router == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }
                    router.popBackStack();
                    // After Dismissed pops the back stack, the view actions receive Idle, so the
                    // booking-code UI returns to its idle state.
                    chooseBarberInteractor.viewActions.accept(BookingCodeContract.BookingCodeState.Idle.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 7:
                LocationSource.OnLocationChangedListener onLocationChangedListener = (LocationSource.OnLocationChangedListener) this.target;
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(onLocationChangedListener, "$listener");
                // Here the target is the maps listener itself, and each emitted Location is handed
                // to onLocationChanged unchanged.
                onLocationChangedListener.onLocationChanged(location);
                return;
            case 8:
                PaymentInformationInteractor paymentInformationInteractor = (PaymentInformationInteractor) this.target;
                TipView.ViewEvent viewOutput = (TipView.ViewEvent) obj;
                Intrinsics.checkNotNullParameter(paymentInformationInteractor, "this$0");
                if (viewOutput instanceof TipView.ViewEvent.Pay) {
                    // Pay has two outcomes. When dorteRa has entries, the Agreements screen is
                    // pushed carrying them. When dorteRa is empty, marketing consent is submitted
                    // directly. Other view events do nothing.
                    if (!paymentInformationInteractor.dorteRa.isEmpty()) {
                        paymentInformationInteractor.getRouter().push(new PaymentInformationRouter.Configuration.Content.Agreements(paymentInformationInteractor.dorteRa));
                        return;
                    } else {
                        paymentInformationInteractor.submitMarketingConsent();
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                MainFlowInteractor mainFlowInteractor = (MainFlowInteractor) this.target;
                LocationsContract.LocationResult2 result = (LocationsContract.LocationResult2) obj;
                Intrinsics.checkNotNullParameter(mainFlowInteractor, "this$0");
                // Each location result maps to exactly one ReservationFlow state on the
                // interactor's output. Initialized becomes Refreshing, Closed becomes Unselected,
                // and the others carry their payload across (shop, logo position or throwable).
                // Unmatched result types emit nothing.
                if (result instanceof LocationsContract.LocationResult2.SelectShopForBooking) {
                    mainFlowInteractor.output.accept(new ReservationFlow.State.BookAtSpecificLocation(((LocationsContract.LocationResult2.SelectShopForBooking) result).getShop()));
                    return;
                } else if (result instanceof LocationsContract.LocationResult2.Initialized) {
                    mainFlowInteractor.output.accept(ReservationFlow.State.Refreshing.INSTANCE);
                    return;
                } else if (result instanceof LocationsContract.LocationResult2.LoadedLogoPosition) {
                    mainFlowInteractor.output.accept(new ReservationFlow.State.LoadedLogoPosition(((LocationsContract.LocationResult2.LoadedLogoPosition) result).getFirstItemLogoPosition()));
                    return;
                } else if (result instanceof LocationsContract.LocationResult2.LoadFailed) {
                    mainFlowInteractor.output.accept(new ReservationFlow.State.LoadFailed(((LocationsContract.LocationResult2.LoadFailed) result).getThrowable()));
                    return;
                } else if (result instanceof LocationsContract.LocationResult2.Closed) {
                    mainFlowInteractor.output.accept(ReservationFlow.State.Unselected.INSTANCE);
                    return;
                } else if (result instanceof LocationsContract.LocationResult2.Retried) {
                    // Retried and Opened differ only in the flag given to
                    // BookAfterChoosingLocation: Retried passes false and Opened passes true.
                    mainFlowInteractor.output.accept(new ReservationFlow.State.BookAfterChoosingLocation(false));
                    return;
                } else if (result instanceof LocationsContract.LocationResult2.Opened) {
                    mainFlowInteractor.output.accept(new ReservationFlow.State.BookAfterChoosingLocation(true));
                    return;
                } else {
                    return;
                }
            case 10:
                BehaviorRelay secondInput = (BehaviorRelay) this.target;
                AccountDisabledRib.UpdateEvent updateEvent = (AccountDisabledRib.UpdateEvent) obj;
                // In this branch the target is a relay captured from an enclosing scope, so the
                // null check names it $secondInput rather than this$0.
                Intrinsics.checkNotNullParameter(secondInput, "$secondInput");
                // Only EmailUpdated events push a value, the email string, into the relay; as a
                // BehaviorRelay it hands that latest email to later subscribers too.
                if (updateEvent instanceof AccountDisabledRib.UpdateEvent.EmailUpdated) {
                    secondInput.accept(((AccountDisabledRib.UpdateEvent.EmailUpdated) updateEvent).getEmail());
                }
                return;
            case 11:
                ProfileInteractor profileInteractor = (ProfileInteractor) this.target;
                ProfileFlow.Output output4 = (ProfileFlow.Output) obj;
                Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
                // Dismissed pops the overlay at once, whereas Done defers hiding by one second on
                // the main thread.
                if (output4 instanceof ProfileFlow.Output.Dismissed) {
                    profileInteractor.getRouter().popOverlay();
                    return;
                } else if (output4 instanceof ProfileFlow.Output.Done) {
                    // Wait a second, then hide the profile on the main thread
                    new CompletableObserveOn(Completable.timer(1, TimeUnit.SECONDS), AndroidSchedulers.mainThread()).subscribe(new ProfileHideAction(profileInteractor));
                    return;
                } else {
                    return;
                }
            case 12:
                RootInteractor rootInteractor = (RootInteractor) this.target;
                ValriNixComponent.LookupState lookupState = (ValriNixComponent.LookupState) obj;
                Intrinsics.checkNotNullParameter(rootInteractor, "this$0");
                // Idle closes the lookup overlay without loading any reservation.
                if (lookupState instanceof ValriNixComponent.LookupState.Idle) {
                    rootInteractor.getRouter().popOverlay();
                    return;
                } else if (lookupState instanceof ValriNixComponent.LookupState.AppointmentFound) {
                    Intrinsics.checkNotNullExpressionValue(lookupState, "it");
                    ValriNixComponent.LookupState.AppointmentFound appointmentFound = (ValriNixComponent.LookupState.AppointmentFound) lookupState;
                    // The appointment is preferred, with the waiting-list entry as the fallback.
                    // If both are null, the result is logged and dropped, and the overlay stays
                    // open because popOverlay is never reached.
                    Appointment waitingList = appointmentFound.getAppointment().getAppointment();
                    if (waitingList == null) {
                        waitingList = appointmentFound.getAppointment().getWaitingList();
                    }
                    if (waitingList == null) {
                        Timber.d("Null appointment after lookup: %s", appointmentFound);
                        return;
                    }
                    Customer customer3 = waitingList.getCustomer();
                    // The customer must be present; a found entry without one is not forwarded,
                    // and the IllegalArgumentException below propagates out of accept.
                    if (customer3 != null) {
                        String code = waitingList.getConfirmationCode();
                        // A missing or empty confirmation code is replaced by a fixed code, so the
                        // Kyc wish never receives null or an empty string.
                        if (code == null || code.length() == 0) {
                            Timber.d("Waiting list reservation codes must be connected");
                            code = "9YCX6P";
                        } else {
                            String conformationCode = waitingList.getConfirmationCode();
                            Intrinsics.checkNotNull(conformationCode);
                            code = conformationCode;
                        }
                        // The Kyc wish goes to the authorization feature first, then the loaded
                        // reservation goes to the booking relay, and only then is the overlay
                        // popped.
                        rootInteractor.authFeature.accept(new com.privovik.squire.data.auth.AuthorizationFeature.Wish.Kyc(code, customer3, appointmentFound.getAppointment().getProfileState()));
                        rootInteractor.bookingRelay.accept(new ReservationFlow.Input.ReservationLoaded(appointmentFound.getAppointment()));
                        rootInteractor.getRouter().popOverlay();
                        return;
                    }
                    throw new IllegalArgumentException("Customer must not be null");
                } else {
                    return;
                }
            default:
                PermissionsRequestInteractor permissionsRequestInteractor = (PermissionsRequestInteractor) this.target;
                PermissionRequester.RequestPermissionsEvent result2 = (PermissionRequester.RequestPermissionsEvent) obj;
                Intrinsics.checkNotNullParameter(permissionsRequestInteractor, "this$0");
                // Only events carrying request code 1 are handled; results for any other request
                // code return without effect.
                if (result2.getRequestCode() == 1) {
                    if (result2 instanceof PermissionRequester.RequestPermissionsEvent.RequestPermissionsResult) {
                        // The granted and denied lists are joined, so the test asks whether this
                        // interactor's permission appeared in the result at all. For example, if
                        // its manifest name is in denied, requestPermissions still runs; if it is
                        // in neither list, nothing happens.
                        if (CollectionsKt.plus((java.util.Collection) ((PermissionRequester.RequestPermissionsEvent.RequestPermissionsResult) result2).getGranted(), (Iterable) ((PermissionRequester.RequestPermissionsEvent.RequestPermissionsResult) result2).getDenied()).contains(permissionsRequestInteractor.permission.manifestName)) {
                            permissionsRequestInteractor.requestPermissions();
                            return;
                        }
                        return;
                    } else if (result2 instanceof PermissionRequester.RequestPermissionsEvent.Cancelled) {
                        // A cancelled request is only logged as a warning; the request is not
                        // retried.
                        Timber.w("Location permission cancelled");
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
