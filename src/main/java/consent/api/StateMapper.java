/*
 * Converts RxJava stream values into sign-in, signup, card, location, search, account and phone
 * effects, or into a consent model or a date-keyed availability map. The index fixed at
 * construction chooses the conversion. Eleven shared instances, for indices 0 to 10, are kept in
 * public static fields. Unlike in its two sibling mappers, apply here declares the checked
 * NumberParseException, which only the phone-parsing default branch can raise.
 */
package consent.api;

import io.reactivex.rxkotlin.Observables;
import app.auth2.SignInPhoneFeature;
import logging.Logger;
import app.ui.scroll.ModelUtils;
import app.accountdisabled.AccountDisabledRib;

import com.privovik.entities.PaymentCard;
import com.privovik.entities.Phone;
import com.privovik.squire.data.network.responses.AuthEmailResponse;
import com.privovik.squire.data.network.responses.AuthPhoneResponse;
import com.privovik.squire.data.network.responses.ConsentResponse;
import com.privovik.squire.data.network.responses.DayResponse;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;
import com.google.i18n.phonenumbers.NumberParseException;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import location.search.SearchMessage;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import tutorial.TutorialStepsStore;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public final class StateMapper implements Function {

    public static final StateMapper consent;
    public static final StateMapper authPhone;
    public static final StateMapper authEmail;
    public static final StateMapper signupError;
    public static final StateMapper addCard;
    public static final StateMapper locationError;
    public static final StateMapper dayAvailability;
    public static final StateMapper appointmentError;
    public static final StateMapper longState;
    public static final StateMapper toggleState;
    public static final StateMapper editPhone;
    /**
     * Branch selector; any value outside 0 to 9 runs the phone-parsing default branch, so an
     * unlisted index tries to parse its input as a phone number.
     */
    public final int index;

    public StateMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object it) throws NumberParseException {
        switch (this.index) {
            case 0:
                ConsentResponse consentResponse = (ConsentResponse) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentResponse, "it");
                return ModelUtils.toConsent(consentResponse);
            case 1:
                AuthPhoneResponse phoneResponse = (AuthPhoneResponse) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneResponse, "it");
                String phoneCustomerId = phoneResponse.getCustomerId();
                String phoneNumber = phoneResponse.getPhone();
                // Customer id and phone are taken from the response with no further checks.
                return (SignInPhoneFeature.Effect) (new SignInPhoneFeature.Effect.RequestCodeSuccess(phoneCustomerId, phoneNumber));
            case 2:
                AuthEmailResponse emailResponse = (AuthEmailResponse) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailResponse, "it");
                String emailCustomerId = emailResponse.getCustomerId();
                String email = emailResponse.getEmail();
                // The second constructor argument is always null on this path; only the customer
                // id and the email come from the response.
                return (AuthEmailFeature.Effect) (new AuthEmailFeature.Effect.CustomerIdLoaded(emailCustomerId, null, email));
            case 3:
                Throwable signupFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signupFailure, "it");
                // Logged before it is wrapped, so every signup failure mapped here reaches the
                // logger.
                Logger.INSTANCE.error(signupFailure);
                return (SignupFeature.Effect) (new SignupFeature.Effect.Error(signupFailure));
            case 4:
                PaymentCard card = (PaymentCard) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "it");
                return (AddNewCardFeature.Effect) (new AddNewCardFeature.Effect.CardAdded(card));
            case 5:
                Throwable locationFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationFailure, "it");
                return (ChooseLocationFeature.Effect) (new ChooseLocationFeature.Effect.ShowError(locationFailure));
            case 6:
                List days = (List) it;
                Intrinsics.checkNotNullParameter(days, "it");
                // Keys are local calendar dates in the device's default zone and values are
                // availability numbers; an empty list returns an empty map.
                HashMap availabilityByDate = new HashMap();
                Iterator dayIterator = days.iterator();

                while (dayIterator.hasNext()) {
                    DayResponse dayResponse = (DayResponse) dayIterator.next();
                    Date day = dayResponse.getDay();
                    // A null day falls back to epoch millisecond 0. That is the epoch's first day
                    // in UTC but the previous local day in zones behind UTC, so the result depends
                    // on the device's zone setting.
                    LocalDate localDate = Instant.ofEpochMilli(day != null ? day.getTime() : 0L).atZone(ZoneId.systemDefault()).toLocalDate();
                    Intrinsics.checkNotNullExpressionValue(localDate, "localDate");
                    Double availability = dayResponse.getAvailability();
                    // A missing availability counts as 0.0. Entries that land on the same local
                    // date overwrite each other, so the last one in list order wins, and several
                    // null-day entries collapse into a single key.
                    availabilityByDate.put(localDate, availability != null ? availability.doubleValue() : 0.0);
                }

                return availabilityByDate;
            case 7:
                Throwable searchFailure = (Throwable) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchFailure, "it");
                return (SearchMessage) (new SearchMessage.Error(searchFailure));
            case 8:
                Long tick = (Long) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tick, "it");
                return Observables.INSTANCE;
            case 9:
                TutorialStepsStore.Action action = (TutorialStepsStore.Action) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");
                // The action must be an ActivateFirstStep, otherwise the cast throws. Its flag
                // passes straight into Activate, so false yields Activate(false) rather than no
                // event.
                boolean activate = ((TutorialStepsStore.Action.ActivateFirstStep) action).getActivate();
                return (AccountDisabledRib.ActivateEvent) (new AccountDisabledRib.ActivateEvent.Activate(activate));
            default:
                String rawPhone = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawPhone, "it");
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                // A number written without a leading '+' is read with the US as the default
                // region, so its country code becomes '+1'; a number written with '+' keeps its
                // own calling code. Unparseable text throws NumberParseException out of apply.
                PhoneNumber parsed = phoneUtil.parse(rawPhone, "US");
                String countryCode = "+" + parsed.getCountryCode();
                // The national number is a long, so the string holds only digits, with no leading
                // zeros and no spaces or dashes.
                String nationalNumber = String.valueOf(parsed.getNationalNumber());
                return (EditPhoneFeature.EditPhoneWish) (new EditPhoneFeature.EditPhoneWish.PrepopulatePhone(new Phone(countryCode, nationalNumber)));
        }
    }

    static {
        // Runs once at class initialization, creating one instance for each index from 0 to 10.
        StateMapper mapper = new StateMapper(0);
        consent = mapper;
        mapper = new StateMapper(1);
        authPhone = mapper;
        mapper = new StateMapper(2);
        authEmail = mapper;
        mapper = new StateMapper(3);
        signupError = mapper;
        mapper = new StateMapper(4);
        addCard = mapper;
        mapper = new StateMapper(5);
        locationError = mapper;
        mapper = new StateMapper(6);
        dayAvailability = mapper;
        mapper = new StateMapper(7);
        appointmentError = mapper;
        mapper = new StateMapper(8);
        longState = mapper;
        mapper = new StateMapper(9);
        toggleState = mapper;
        mapper = new StateMapper(10);
        editPhone = mapper;
    }
}
