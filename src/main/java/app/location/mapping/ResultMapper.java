/*
 * Maps stream values into effects and actions for several stores and features through one Rx
 * Function class: each public constant fixes a selector, and apply switches on it to cast the
 * input and call one private static mapper. Most mappers wrap their argument in an effect, some
 * return a fixed singleton, some return a whole Observable, and some log the error first. Every
 * mapper rejects a null input through Intrinsics, and an input of the wrong type for the selector
 * throws ClassCastException at the cast in apply.
 */
package app.location.mapping;

import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.privovik.entities.Appointment;
import com.privovik.entities.Category;
import com.privovik.entities.Service;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationResult;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import app.appointment.store.AppointmentStore;
import app.auth.effects.EffectMapper;
import app.times.state.BookingStore;
import app.verification.PhoneVerificationStore;
import location.search.SearchMessage;
import tutorial.TutorialStepsStore;
import tutorialsteps.StepEffect;

import io.realm.RealmList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements io.reactivex.functions.Function {
    /**
     * Shared instances holding no state beyond the selector; the number passed in, not the
     * constant's name, decides which mapper apply runs, e.g. 9 (MAP_TO_SEARCH) maps a HashMap to
     * AvailabilityLoaded.
     */
    public static final ResultMapper LOCATION_TO_LAT_LON = new ResultMapper(0);
    public static final ResultMapper APPOINTMENT_TO_ITEM = new ResultMapper(1);
    public static final ResultMapper ERROR_TO_DELAYED_ERROR = new ResultMapper(2);
    public static final ResultMapper LONG_TO_PROMPT_STATE = new ResultMapper(3);
    public static final ResultMapper VALIDATION_TO_BOOKING = new ResultMapper(4);
    public static final ResultMapper ERROR_TO_BOOKING_ERROR = new ResultMapper(5);
    public static final ResultMapper LONG_TO_CONFIRMATION = new ResultMapper(6);
    public static final ResultMapper FILTER_TO_LOCATIONS = new ResultMapper(7);
    public static final ResultMapper SERVICES_TO_CATEGORIES = new ResultMapper(8);
    public static final ResultMapper MAP_TO_SEARCH = new ResultMapper(9);
    public static final ResultMapper LIST_TO_PAGE = new ResultMapper(10);
    public static final ResultMapper APPOINTMENTS_TO_LIST = new ResultMapper(11);
    public static final ResultMapper ERROR_TO_CARDS = new ResultMapper(12);
    public static final ResultMapper ERROR_TO_APPOINTMENTS = new ResultMapper(13);
    public static final ResultMapper ERROR_TO_EMPTY = new ResultMapper(14);
    public static final ResultMapper RESULT_TO_STATE = new ResultMapper(15);
    public static final ResultMapper ERROR_TO_FAILURE = new ResultMapper(16);

    /**
     * Fixed at construction; values 0 to 15 pick their own branch, while 16 and any other number,
     * including negatives, fall to the default branch and treat the input as a Throwable.
     */
    public final int selector;

    public ResultMapper(int i) {
        this.selector = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return mapLocationToLatLon((Location) obj);
            case 1:
                return mapAppointmentToItem((Appointment) obj);
            case 2:
                return mapErrorToDelayedError((Throwable) obj);
            case 3:
                return mapLongToPromptState((Long) obj);
            case 4:
                return mapValidationToBooking((ValidationResult) obj);
            case 5:
                return mapErrorToBookingError((Throwable) obj);
            case 6:
                return mapLongToConfirmation((Long) obj);
            case 7:
                return mapFilterToLocations((LocationFilter) obj);
            case 8:
                return mapServicesToCategories((List) obj);
            case 9:
                return mapMapToSearch((HashMap) obj);
            case 10:
                return mapListToPage((List) obj);
            case 11:
                return mapAppointmentsToList((ArrayList) obj);
            case 12:
                return mapErrorToCards((Throwable) obj);
            case 13:
                return mapErrorToAppointments((Throwable) obj);
            case 14:
                return mapErrorToEmpty((Throwable) obj);
            case 15:
                return mapResultToState((TutorialStepsStore.Action) obj);
            default:
                return mapErrorToFailure((Throwable) obj);
        }
    }

    private static LatLon mapLocationToLatLon(Location it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Copies only latitude and longitude; altitude, accuracy and time on the Location are
        // dropped.
        return new LatLon(it.getLatitude(), it.getLongitude());
    }

    private static AppointmentStore.Effect.SetAppointmentInfo mapAppointmentToItem(Appointment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppointmentStore.Effect.SetAppointmentInfo(it);
    }

    /**
     * Replaces an error with a 1500 ms timer observed on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers, whose tick is
     * then mapped through EffectMapper with the original throwable.
     */
    private static ObservableMap mapErrorToDelayedError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // observeOn moves the tick, and so the EffectMapper call, onto the Android main thread;
        // the timer itself counts on its default computation scheduler.
        Observable timer = Observable.timer(1500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        EffectMapper mapper = new EffectMapper(throwable, 1);
        // Nothing is scheduled until this Observable is subscribed; then it emits exactly one
        // mapped item and completes, since timer ticks once.
        return new ObservableMap(timer, mapper);
    }

    private static DorteRaFeature.Effect.IgnoredEffect mapLongToPromptState(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The Long value is ignored; every input yields the same singleton.
        return DorteRaFeature.Effect.IgnoredEffect.INSTANCE;
    }

    private static BookingFeature.Effect.Validated mapValidationToBooking(ValidationResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new BookingFeature.Effect.Validated(it);
    }

    private static BookingFeature.Effect.CustomerRequiredInformationUpdateFailed mapErrorToBookingError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new BookingFeature.Effect.CustomerRequiredInformationUpdateFailed(it);
    }

    private static BookingConfirmationFeature.Effect.ShowSignIn mapLongToConfirmation(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // As in mapLongToPromptState, the tick value is discarded and only the ShowSignIn
        // singleton comes out.
        return BookingConfirmationFeature.Effect.ShowSignIn.INSTANCE;
    }

    private static Observable mapFilterToLocations(LocationFilter it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // startWith puts SetLocationFilter(it) ahead of LoadLocations, so subscribers always see
        // the filter action first and the load request second.
        return Observable.<ChooseLocationFeature.ChooseLocationAction>just(ChooseLocationFeature.ChooseLocationAction.LoadLocations.INSTANCE)
                .startWith(new ChooseLocationFeature.ChooseLocationAction.SetLocationFilter(it));
    }

    private static Observable mapServicesToCategories(List services) {
        Intrinsics.checkNotNullParameter(services, "it");
        // Sized to services.size(); the 10 applies only to iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(services, 10));
        Iterator it = services.iterator();
        while (it.hasNext()) {
            // Collects one RealmList per service, keeping nulls; they are resolved in the next
            // pass.
            arrayList.add(((Service) it.next()).getCategories());
        }
        List allCategories = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            RealmList categoryRealmList = (RealmList) it2.next();
            // A service whose category list is null contributes nothing instead of failing.
            CollectionsKt.addAll(allCategories, categoryRealmList != null ? CollectionsKt.toList(categoryRealmList) : CollectionsKt.emptyList());
        }
        // arrayList is reused for the names; the per-service lists it held are no longer needed at
        // this point.
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allCategories, 10));
        Iterator it3 = allCategories.iterator();
        while (it3.hasNext()) {
            arrayList.add(((Category) it3.next()).getName());
        }
        // distinct keeps first-occurrence order: services with categories [Hair, Beard], null and
        // [Beard, Spa] give names [Hair, Beard, Beard, Spa] and then [Hair, Beard, Spa].
        List categories = CollectionsKt.distinct(arrayList);
        ObservableSource[] sources = new ObservableSource[2];
        ChooseServiceFeature.Effect.LoadedServices loadedServices = new ChooseServiceFeature.Effect.LoadedServices(services);
        sources[0] = new ObservableJust(loadedServices);
        ChooseServiceFeature.Effect.LoadedCategories loadedCategories = new ChooseServiceFeature.Effect.LoadedCategories(categories);
        sources[1] = new ObservableJust(loadedCategories);
        Observable effects = Observable.fromArray(sources);
        io.reactivex.functions.Function<Object, Object> effectMapper = io.reactivex.internal.functions.Functions.identity();
        Objects.requireNonNull(effects);
        // Identity flattening of two just sources with maxConcurrency 2 subscribes to both; since
        // each just emits on subscription, LoadedServices comes out before LoadedCategories.
        return effects.flatMap(effectMapper, false, 2, io.reactivex.Flowable.bufferSize());
    }

    private static BookingStore.Effect.AvailabilityLoaded mapMapToSearch(HashMap it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new BookingStore.Effect.AvailabilityLoaded(it);
    }

    private static SearchMessage.SearchResults mapListToPage(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Wraps the list as is; an empty list still produces a SearchResults effect.
        return new SearchMessage.SearchResults(it);
    }

    private static AppointmentsListFeature.Effect.SetAppointments mapAppointmentsToList(ArrayList it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppointmentsListFeature.Effect.SetAppointments(it);
    }

    private static CardsFeature.Effect.Error mapErrorToCards(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardsFeature.Effect.Error(it);
    }

    private static AppointmentsFeature.Effect.LoadFailed mapErrorToAppointments(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppointmentsFeature.Effect.LoadFailed(it);
    }

    private static ObservableEmpty mapErrorToEmpty(Throwable it) {
        // The parameter name reported on null is "e", unlike the other mappers.
        Intrinsics.checkNotNullParameter(it, "e");
        // The error is logged and swallowed: the empty Observable completes without emitting, so
        // downstream sees neither an item nor the error.
        timber.log.Timber.Forest.e(it, "Error during appointment loading from short link");
        return (ObservableEmpty) ObservableEmpty.INSTANCE;
    }

    private static StepEffect mapResultToState(TutorialStepsStore.Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any action other than PerformAction throws ClassCastException here; a step of 1 gives
        // FirstStep, and every other step, such as 0 or 2, gives OtherStep.
        return ((TutorialStepsStore.Action.PerformAction) it).getStep() == 1
                ? StepEffect.FirstStep.INSTANCE
                : StepEffect.OtherStep.INSTANCE;
    }

    private static PhoneVerificationStore.Effect.VerifyingCodeFailed mapErrorToFailure(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Like mapErrorToEmpty, and unlike the other error mappers, this logs the throwable, but
        // here it still reaches the store wrapped as VerifyingCodeFailed.
        timber.log.Timber.Forest.e(it);

        return new PhoneVerificationStore.Effect.VerifyingCodeFailed(it);
    }
}
