/*
 * Turns RxJava stream values into feature effects or models, with the conversion chosen by the
 * index fixed at construction. The values include responses, appointments, customers, strings,
 * tutorial actions and failures. Fourteen shared instances, for indices 0 to 13, live in public
 * static fields. Every failure branch except index 9 wraps the Throwable in a feature-specific
 * effect. Indices 5 and 9 also log the failure first, and index 9 replaces it with an empty
 * Consent value instead of an error effect.
 */
package consent.api;

import app.appointment.store.AppointmentStore;
import app.auth2.SignInPhoneFeature;
import logging.Logger;
import app.signup.password.InputPasswordContract;
import app.times.state.BookingStore;
import app.ui.scroll.ModelUtils;
import app.verification.rib.VerificationEvent;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.features.consent.Consent;
import com.privovik.squire.data.network.responses.ConsentResponse;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

import location.search.SearchMessage;

import tutorial.TutorialStepsStore;

public final class ResponseStateMapper implements Function {

    public static final ResponseStateMapper consent;
    public static final ResponseStateMapper promo;
    public static final ResponseStateMapper walletError;
    public static final ResponseStateMapper paymentError;
    public static final ResponseStateMapper addCardError;
    public static final ResponseStateMapper bookingError;
    public static final ResponseStateMapper bookingErrorState;
    public static final ResponseStateMapper serviceError;
    public static final ResponseStateMapper listState;
    public static final ResponseStateMapper consentDelete;
    public static final ResponseStateMapper zipState;
    public static final ResponseStateMapper toggleState;
    public static final ResponseStateMapper notificationError;
    public static final ResponseStateMapper profile;
    /**
     * Branch selector for apply; any value outside 0 to 12 runs the default Customer branch.
     */
    public final int index;

    public ResponseStateMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.index) {
            case 0:
                ConsentResponse consentResponse = (ConsentResponse) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentResponse, "it");
                // Uses the same ModelUtils conversion as index 0 of the other two mappers in this
                // package.
                return ModelUtils.toConsent(consentResponse);
            case 1:
                Appointment promoAppointment = (Appointment) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promoAppointment, "it");
                return (AddPromoCodeFeature.Effect) (new AddPromoCodeFeature.Effect.CodeAppliedAppt(promoAppointment));
            case 2:
                Appointment loadedAppointment = (Appointment) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadedAppointment, "it");
                return (AppointmentStore.Effect) (new AppointmentStore.Effect.SetAppointmentInfo(loadedAppointment));
            case 3:
                Throwable codeFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeFailure, "it");
                // Indices 3, 4, 6, 7 and 12 wrap their failure without logging it.
                return (SignInPhoneFeature.Effect) (new SignInPhoneFeature.Effect.RequestingCodeFailed(codeFailure));
            case 4:
                Throwable cardFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardFailure, "it");
                return (AddNewCardFeature.Effect) (new AddNewCardFeature.Effect.Error(cardFailure));
            case 5:
                Throwable rebookFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rebookFailure, "it");
                // Logs the failure before wrapping it, unlike index 6, which passes its failure on
                // without logging.
                Logger.INSTANCE.error(rebookFailure);
                return (BookingFeature.Effect) (new BookingFeature.Effect.RebookSetupFailed(rebookFailure));
            case 6:
                Throwable updateFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateFailure, "it");
                return (BookingFeature.Effect) (new BookingFeature.Effect.CustomerRequiredInformationUpdateFailed(updateFailure));
            case 7:
                Throwable bookingFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingFailure, "it");
                return (BookingStore.Effect) (new BookingStore.Effect.Error(bookingFailure));
            case 8:
                List results = (List) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(results, "it");
                // The list goes into SearchResults without filtering or sorting; an empty list
                // still produces a SearchResults message, not an error.
                return (SearchMessage) (new SearchMessage.SearchResults(results));
            case 9:
                Throwable consentFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentFailure, "it");
                // Logs the failure and then returns the shared empty Consent, so this branch turns
                // a failure into an ordinary Consent value rather than an error effect.
                Logger.INSTANCE.error(consentFailure);
                Objects.requireNonNull(Consent.Companion);
                return Consent.Companion.getEMPTY();
            case 10:
                String password = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "it");
                // The string is forwarded unchanged into SetCurrentPassword; an empty string is
                // not rejected here.
                return (InputPasswordContract.UiEvent) (new InputPasswordContract.UiEvent.SetCurrentPassword(password));
            case 11:
                TutorialStepsStore.Action action = (TutorialStepsStore.Action) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");
                // The action must be a PerformAction, otherwise the cast throws
                // ClassCastException. Only step 1 counts as verified: step 1 gives Verified, while
                // step 0 or 2 gives NotVerified.
                return ((TutorialStepsStore.Action.PerformAction) action).getStep() == 1 ? (VerificationEvent) VerificationEvent.Verified.INSTANCE : (VerificationEvent) VerificationEvent.NotVerified.INSTANCE;
            case 12:
                Throwable settingsFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFailure, "it");
                return (EditNotificationsFeature.Effect) (new EditNotificationsFeature.Effect.Error(settingsFailure));
            default:
                Customer customer = (Customer) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "it");
                // Reached by index 13 and by any index not listed above.
                return (ProfileFeature.Effect) (new ProfileFeature.Effect.SetCustomer(customer));
        }
    }

    static {
        // Runs once at class initialization and gives each of the fourteen fields its own
        // instance, one for each index from 0 to 13.
        ResponseStateMapper mapper = new ResponseStateMapper(0);
        consent = mapper;
        mapper = new ResponseStateMapper(1);
        promo = mapper;
        mapper = new ResponseStateMapper(2);
        // A field name only labels its index; the behaviour comes from the matching case in apply.
        walletError = mapper;
        mapper = new ResponseStateMapper(3);
        paymentError = mapper;
        mapper = new ResponseStateMapper(4);
        addCardError = mapper;
        mapper = new ResponseStateMapper(5);
        bookingError = mapper;
        mapper = new ResponseStateMapper(6);
        bookingErrorState = mapper;
        mapper = new ResponseStateMapper(7);
        serviceError = mapper;
        mapper = new ResponseStateMapper(8);
        listState = mapper;
        mapper = new ResponseStateMapper(9);
        consentDelete = mapper;
        mapper = new ResponseStateMapper(10);
        zipState = mapper;
        mapper = new ResponseStateMapper(11);
        toggleState = mapper;
        mapper = new ResponseStateMapper(12);
        notificationError = mapper;
        mapper = new ResponseStateMapper(13);
        profile = mapper;
    }
}
