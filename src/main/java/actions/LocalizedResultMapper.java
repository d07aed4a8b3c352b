/*
 * Maps single values in RxJava streams, with kind choosing one of thirteen conversions that are
 * exposed as shared constants. Most kinds wrap a Throwable, unchanged, into the error effect of
 * one feature or store. The rest build time-picker input from day responses with localized labels,
 * mark an appointment as waiting-list, order appointments around the current time, wrap loaded
 * responses as effects, and turn a Customer into a code-valid effect.
 */
package actions;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.data.network.responses.DayResponse;
import com.privovik.squire.data.network.responses.HomeLocations;
import com.privovik.squire.data.network.responses.Times;
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import app.appointment.store.AppointmentStore;
import app.times.state.BookingStore;
import app.booking.calendar.ChooseTimeContract;
import app.booking.calendar.SimpleTimeBlock;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import location.search.LocationSearchInteractor;
import location.search.SearchMessage;
import appointment.sort.AppointmentDateAscComparator;
import appointment.sort.AppointmentDateDescComparator;
import app.verification.PhoneVerificationStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public final class LocalizedResultMapper implements Function {
    public static final LocalizedResultMapper SUGGESTED_TIMES = new LocalizedResultMapper(0);

    public static final LocalizedResultMapper APPOINTMENT_WAITING = new LocalizedResultMapper(1);

    public static final LocalizedResultMapper ERROR_TO_STATE = new LocalizedResultMapper(2);

    public static final LocalizedResultMapper BARBER_ERROR = new LocalizedResultMapper(3);

    public static final LocalizedResultMapper CARD_ERROR = new LocalizedResultMapper(4);

    public static final LocalizedResultMapper BOOKING_ERROR = new LocalizedResultMapper(5);

    public static final LocalizedResultMapper SEARCH_ERROR = new LocalizedResultMapper(6);
    /**
     * An alias, not a separate kind: TO_ERROR and SEARCH_ERROR are the same instance.
     */
    public static final LocalizedResultMapper TO_ERROR = SEARCH_ERROR;

    public static final LocalizedResultMapper RECURRING_ERROR = new LocalizedResultMapper(7);

    public static final LocalizedResultMapper UPCOMING_SPLIT = new LocalizedResultMapper(8);

    public static final LocalizedResultMapper CARDS_ERROR = new LocalizedResultMapper(9);

    public static final LocalizedResultMapper APPOINTMENTS_RESPONSE = new LocalizedResultMapper(10);

    public static final LocalizedResultMapper LOCATIONS_RESPONSE = new LocalizedResultMapper(11);

    public static final LocalizedResultMapper CODE_VALID = new LocalizedResultMapper(12);

    // selects which mapping apply() performs
    public final int kind;

    /**
     * Kinds 0 to 11 have their own case, while 12 and any unknown value fall to default. A new
     * kind therefore needs its own case before default.
     */
    public LocalizedResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                List times = (List) o;

                Intrinsics.checkNotNullParameter(times, "it");
                // An empty response yields only the suggested block, with no times and no period
                // blocks. The non-empty path always produces three period blocks, even when they
                // are empty.
                if (times.isEmpty()) {
                    return new ChooseTimeContract.ChooseTimeInput.TimeInput(
                            new SimpleTimeBlock(new Text.ResText(com.privovik.SquireDapper.R.string.suggested_times, null, 2, null), EmptyList.INSTANCE),
                            EmptyList.INSTANCE
                    );
                }


                // Only the first DayResponse is read, so for a two-day list the second day's times
                // never appear.
                List suggested = ((DayResponse) times.get(0)).getSuggestedTimes();
                if (suggested == null)
                    suggested = EmptyList.INSTANCE;

                Times morningTimes;
                // A missing Times object and a missing period both become an empty list, so each
                // period block is still built.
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
                return new ChooseTimeContract.ChooseTimeInput.TimeInput(
                        new SimpleTimeBlock(new Text.ResText(com.privovik.SquireDapper.R.string.suggested_times, null, 2, null), suggested),
                        CollectionsKt.listOf(
                                new SimpleTimeBlock(new Text.ResText(com.privovik.SquireDapper.R.string.morning, null, 2, null), morning),
                                new SimpleTimeBlock(new Text.ResText(com.privovik.SquireDapper.R.string.afternoon, null, 2, null), afternoon),
                                new SimpleTimeBlock(new Text.ResText(com.privovik.SquireDapper.R.string.evening, null, 2, null), evening)
                        )
                );
            }
            case 1: {
                Appointment it = (Appointment) o;

                Intrinsics.checkNotNullParameter(it, "it");
                // The status is set on the received Appointment, and that same instance is
                // returned rather than a new one.
                it.setStatus(Appointment.Status.WaitingList.getStatusCode());
                return it;
            }
            case 2: {
                // Each error kind (2 to 7 and 9) checks the Throwable for null and passes it
                // unchanged into its effect; only the effect type differs.
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new AppointmentStore.Effect.Error(it);
            }
            case 3: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ChooseBarberFeature.Effect.LoadingFailed(it);
            }
            case 4: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ChooseCardSmallFeature.Effect.Error(it);
            }
            case 5: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BookingStore.Effect.Error(it);
            }
            case 6: {
                Throwable it = (Throwable) o;
                int marker = LocationSearchInteractor.MARKER;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SearchMessage.Error(it);
            }
            case 7: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new RecurringSelectionFeature.Effect.Error(it);
            }
            case 8: {
                List it = (List) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // upcoming appointments first, then past ones
                List upcoming = (List) it.stream()
                        .filter(app -> ((Appointment) app).getDateTime().compareTo(new Date()) >= 0).collect(Collectors.toList());
                upcoming = CollectionsKt.sortedWith(upcoming, new AppointmentDateAscComparator());
                List<Appointment> past = (List<Appointment>) it.stream().filter(app -> ((Appointment) app).getDateTime().compareTo(new Date()) < 0).collect(Collectors.toList());
                // The two groups are sorted separately with different comparators, so an upcoming
                // appointment is never compared with a past one. For example, with two upcoming
                // and one past, the result holds the two upcoming first in
                // AppointmentDateAscComparator order, then the past one.
                past = CollectionsKt.sortedWith(past, new AppointmentDateDescComparator());
                // A new ArrayList is built, so the returned list is a different object from the
                // input.
                List<Appointment> sorted = new ArrayList<>();
                sorted.addAll((List<Appointment>) upcoming);
                sorted.addAll(past);
                return sorted;
            }
            case 9: {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                return new CardsFeature.Effect.Error(it);
            }
            case 10: {
                ApptByConfirmationResponse it = (ApptByConfirmationResponse) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // The whole response is wrapped, not just its appointment list.
                return new AppointmentsFeature.Effect.Loaded(it);
            }
            case 11: {
                HomeLocations it = (HomeLocations) o;
                Intrinsics.checkNotNullParameter(it, "it");
                List shops = it.getShops();
                // Null shops become an empty list, while the message goes into PlainText as
                // received.
                if (shops == null)
                    shops = EmptyList.INSTANCE;
                return new LocationsFeature.Effect.LoadedLocations(shops, new Text.PlainText(it.getMessage()));
            }
            default: {
                Customer it = (Customer) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // The Customer's content is ignored, and any non-null customer maps to the same
                // singleton effect.
                return PhoneVerificationStore.Effect.CodeValidEffect.INSTANCE;
            }
        }
    }
}
