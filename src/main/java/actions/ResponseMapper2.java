/*
 * Converts one RxJava stream value into the next step for a feature or store, with the conversion
 * chosen by classId. Each shared constant fixes one id from 0 to 9. Most branches wrap the input
 * in an effect object. Cases 1 and 2 return an Observable instead, so those two constants fit
 * operators that expect an Observable back, such as flatMap, while the rest fit map. Several
 * branches take a Throwable and turn the failure into an ordinary effect value the feature can
 * handle.
 */
package actions;

import com.privovik.entities.Appointment;
import com.privovik.entities.Barber;
import com.privovik.entities.Customer;
import com.privovik.entities.Phone;
import com.privovik.squire.data.network.responses.HomeLocationsResponse;
import com.privovik.squire.data.network.responses.HomeLocationsResponseKt;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import app.appointment.store.AppointmentStore;
import app.times.state.BookingStore;
import app.verification.PhoneVerificationStore.Effect;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import location.search.SearchMessage;
import logging.Logger;
import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.List;

public final class ResponseMapper2 implements Function {
    /**
     * Each constant holds nothing but its id, so one instance can be shared across any number of
     * streams.
     */
    public static final ResponseMapper2 HOME_LOCATIONS = new ResponseMapper2(0);
    public static final ResponseMapper2 APPOINTMENT_BOOKING = new ResponseMapper2(1);
    public static final ResponseMapper2 SIGNUP_ERROR = new ResponseMapper2(2);
    public static final ResponseMapper2 ADD_CARD_ERROR = new ResponseMapper2(3);
    public static final ResponseMapper2 BARBER_BOOKING = new ResponseMapper2(4);
    public static final ResponseMapper2 SHOP_ERROR = new ResponseMapper2(5);
    public static final ResponseMapper2 SERVICES_LIST = new ResponseMapper2(6);
    public static final ResponseMapper2 PAYMENT_ERROR = new ResponseMapper2(7);
    public static final ResponseMapper2 PHONE_MAPPING = new ResponseMapper2(8);
    public static final ResponseMapper2 CUSTOMER_PROFILE = new ResponseMapper2(9);

    /**
     * Ids 0 to 8 each have their own case in apply. Every other value, 9 included, falls to the
     * customer branch.
     */
    public final int classId;

    public ResponseMapper2(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                HomeLocationsResponse it = (HomeLocationsResponse) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // This maps the network response to its domain model through the response's
                // conversion helper.
                return HomeLocationsResponseKt.toDomain(it);
            case 1:
                Appointment appointment = (Appointment) obj;
                Intrinsics.checkNotNullParameter(appointment, "it");
                // The loaded appointment item is emitted first and is followed by the receipt
                // request, so the stream yields SetAppointmentInfo and then ShowReceiptRequested.
                return Observable.just(new AppointmentStore.Effect.SetAppointmentInfo(appointment), AppointmentStore.Effect.ShowReceiptRequested.INSTANCE);
            case 2:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Like case 1, the error is returned as a single-item Observable rather than as a
                // bare effect.
                return new ObservableJust<>(new SignupFeature.Effect.CodeRequestError(throwable));
            case 3:
                Throwable cardError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(cardError, "it");
                return new AddNewCardFeature.Effect.Error(cardError);
            case 4:
                Barber barber = (Barber) obj;
                Intrinsics.checkNotNullParameter(barber, "it");
                return new BookingFeature.Effect.SetAnyBarber(barber);
            case 5:
                Throwable dateError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(dateError, "it");
                return new BookingStore.Effect.DateSelectionError(dateError);
            case 6:
                List searches = (List) obj;
                // This branch uses the expression-value check, unlike its neighbours, and passes
                // the list unchanged into SetRecentSearches.
                Intrinsics.checkNotNullExpressionValue(searches, "it");
                return new SearchMessage.SetRecentSearches(searches);
            case 7:
                Throwable tokenError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(tokenError, "it");
                // Of all the branches, only this one logs, at error level, before returning the
                // effect.
                Logger.Companion.error(tokenError);
                return new WelteMexFeature.Effect.LoadingTokenFailed(tokenError);
            case 8:
                Phone phone = (Phone) obj;
                Intrinsics.checkNotNullParameter(phone, "it");
                // The verification store receives the phone only in its toString form.
                return new Effect.UpdatePhone(phone.toString());
            default:
                // The default branch is reached for id 9 and for any id outside 0 to 8. An input
                // that is not a Customer throws ClassCastException here.
                Customer customer = (Customer) obj;
                Intrinsics.checkNotNullParameter(customer, "it");
                return new ProfileFeature.Effect.SetCustomer(customer);
        }
    }
}
