/*
 * Maps single values in RxJava streams, with kind choosing one of thirteen conversions that are
 * exposed as shared constants. It builds time-picker input from day responses with fixed English
 * labels and wraps failures unchanged into feature or store error effects. It also turns a sign-up
 * response into a two-effect Observable, wraps an appointment or card into effects, builds a
 * Location from coordinates, and in three kinds maps a Customer to a fixed effect.
 */
package actions;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.entities.Location;
import com.privovik.entities.PaymentCard;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.network.responses.AuthResponse;
import com.privovik.squire.data.network.responses.DayResponse;
import com.privovik.squire.data.network.responses.Times;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;
import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import app.appointment.store.AppointmentStore;
import app.times.state.BookingStore;
import app.booking.calendar.ChooseTimeContract;
import app.booking.calendar.SimpleTimeBlock;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import location.search.LocationSearchInteractor;
import location.search.SearchMessage;
import app.verification.PhoneVerificationStore;

import java.util.List;

public final class ResultMapper implements Function {
    public static final ResultMapper SUGGESTED_TIMES = new ResultMapper(0);

    public static final ResultMapper ERROR_TO_STATE = new ResultMapper(1);

    public static final ResultMapper INPUT_PASSWORD = new ResultMapper(2);

    public static final ResultMapper SIGNUP_DATA = new ResultMapper(3);

    public static final ResultMapper BOOKING_CONFIRMATION = new ResultMapper(4);

    public static final ResultMapper CHOOSE_CARD = new ResultMapper(5);

    public static final ResultMapper LOCATION_FROM_LATLON = new ResultMapper(6);

    public static final ResultMapper CHOOSE_SERVICE_ERROR = new ResultMapper(7);

    public static final ResultMapper BOOKING_ERROR = new ResultMapper(8);

    public static final ResultMapper SEARCH_ERROR = new ResultMapper(9);
    /**
     * Alias of SEARCH_ERROR: both names refer to one instance.
     */
    public static final ResultMapper TO_ERROR = SEARCH_ERROR;

    public static final ResultMapper APPOINTMENTS_LIST_ERROR = new ResultMapper(10);

    public static final ResultMapper RESENT_CODE = new ResultMapper(11);

    public static final ResultMapper PROFILE_CUSTOMER = new ResultMapper(12);

    // selects which mapping apply() performs
    public final int kind;

    /**
     * Kinds 0 to 11 have their own case, while 12 and any unknown value reach default and produce
     * NameSaved.
     */
    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                List times = (List) o;

                Intrinsics.checkNotNullParameter(times, "it");
                // An empty response yields only an empty suggested block and no period blocks. A
                // non-empty one gives Morning, Afternoon and Evening blocks even when they hold no
                // times.
                if (times.isEmpty()) {
                    return new ChooseTimeContract.ChooseTimeInput.TimeInput(
                            new SimpleTimeBlock(new Text.PlainText("Suggested times"), EmptyList.INSTANCE),
                            EmptyList.INSTANCE
                    );
                }

                // Only the first DayResponse is used; later days in the list are ignored.
                List suggested = ((DayResponse) times.get(0)).getSuggestedTimes();
                if (suggested == null)
                    suggested = EmptyList.INSTANCE;

                Times morningTimes;
                // A missing Times object or a missing period falls back to an empty list instead
                // of failing.
                List morning = (morningTimes = ((DayResponse) times.get(0)).getTimes()) != null ? morningTimes.getMorning() : null;
                if (morning == null)
                    morning = EmptyList.INSTANCE;

                Times afternoonTimes;
                List afternoon = (afternoonTimes = ((DayResponse) times.get(0)).getTimes()) != null ? afternoonTimes.getAfternoon() : null;
                if (afternoon == null)
                    afternoon = EmptyList.INSTANCE;

                Times eveningTimes;
                List evening = (eveningTimes = ((DayResponse) times.get(0)).getTimes()) != null ? eveningTimes.getEvening() : null;
                if (evening == null)
                    evening = EmptyList.INSTANCE;

                // The labels here are fixed English PlainText, not string resources.
                return new ChooseTimeContract.ChooseTimeInput.TimeInput(
                        new SimpleTimeBlock(new Text.PlainText("Suggested times"), suggested),
                        CollectionsKt.listOf(
                                new SimpleTimeBlock(new Text.PlainText("Morning"), morning),
                                new SimpleTimeBlock(new Text.PlainText("Afternoon"), afternoon),
                                new SimpleTimeBlock(new Text.PlainText("Evening"), evening)
                        )
                );
            }
            case 1: {
                // Each error kind (1, 7, 8, 9 and 10) checks the Throwable for null and wraps it
                // unchanged; only the effect type differs.
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new AppointmentStore.Effect.Error(it);
            }
            case 2: {
                Customer it = (Customer) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // The Customer is only null-checked, and any customer maps to the ClearError
                // singleton.
                return InputPasswordFeature.Effect.ClearError.INSTANCE;
            }
            case 3: {
                AuthResponse signupData = (AuthResponse) o;
                Intrinsics.checkNotNullParameter(signupData, "signupData");
                // Returns an Observable rather than a single effect: first Started, then
                // SetCustomer carrying the token and the customer read from the response's user.
                return (Observable.fromArray(new SignupFeature.Effect[]{
                        SignupFeature.Effect.Started.INSTANCE,
                        new SignupFeature.Effect.SetCustomer(
                                signupData.getToken(),
                                signupData.getUser().getCustomer()
                        )
                }));
            }
            case 4: {
                Appointment it = (Appointment) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BookingConfirmationFeature.Effect.SetAppointment(it);
            }
            case 5: {
                PaymentCard it = (PaymentCard) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // The selected card is passed unchanged into CardSelected.
                return new ChooseCardSmallFeature.Effect.CardSelected(it);
            }
            case 6: {
                LatLon it = (LatLon) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // Latitude and longitude are boxed as Double and placed in a new Location, with
                // the remaining constructor arguments fixed.
                return new Location(0, Double.valueOf(it.getLatitude()), Double.valueOf(it.getLongitude()), 1, null);
            }
            case 7: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ChooseServiceFeature.Effect.FailedToLoad(it);
            }
            case 8: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BookingStore.Effect.Error(it);
            }
            case 9: {
                Throwable it = (Throwable) o;
                int marker = LocationSearchInteractor.MARKER;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SearchMessage.Error(it);
            }
            case 10: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new AppointmentsListFeature.Effect.Error(it);
            }
            case 11: {
                Customer it = (Customer) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // As in kind 2, the Customer's content is ignored, and every customer yields
                // ResentCodeEffect.
                return PhoneVerificationStore.Effect.ResentCodeEffect.INSTANCE;
            }
            default: {
                Customer it = (Customer) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // Default also covers unknown kinds, returning NameSaved for any non-null
                // Customer.
                return ProfileFeature.Effect.NameSaved.INSTANCE;
            }
        }
    }
}
