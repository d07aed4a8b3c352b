/*
 * One RxJava Function class in which a type code, fixed at construction, picks which mapping apply
 * runs. The static fields hold one shared instance per code, from 0 to 17. Each mapping turns a
 * stream value into a feature effect, message, wish or UI event; that value can be a list,
 * customer, string, throwable, appointment or effect. Several cases return whole Observables
 * instead of single items, so they suit flatMap-style operators. Error cases variously log and
 * convert, log and swallow, or delay a fallback effect.
 */
package store;

import app.verification.PhoneVerificationStore;

import io.reactivex.Observable;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.features.consent.Consent;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.auth2.SignInPhoneFeature;
import app.mapping2.CardDefaultFilter;
import tutorial.TutorialStepsStore;
import app.signup.password.InputPasswordContract;
import app.times.state.BookingStore;
import location.search.LocationSearchInteractor;
import location.search.SearchMessage;

import io.reactivex.internal.operators.maybe.MaybeMap;

import io.reactivex.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.appointment.store.AppointmentStore;

/**
 * apply trusts the caller to feed the value type its code expects, and a mismatch fails with a
 * ClassCastException on the cast.
 */
public final class ResultMapper implements Function {
    public static final ResultMapper barberListMapper;
    public static final ResultMapper bookingCodeErrorMapper;
    public static final ResultMapper cardListMapper;
    public static final ResultMapper consentErrorMapper;
    public static final ResultMapper customerMainFlowMapper;
    public static final ResultMapper customerProfileMapper;
    public static final ResultMapper editNotificationsErrorMapper;
    public static final ResultMapper emptyListMapper;
    public static final ResultMapper logErrorEndMapper;
    public static final ResultMapper locationSelectionMapper;
    public static final ResultMapper mainFlowErrorMapper;
    public static final ResultMapper recurringSelectionMapper;
    public static final ResultMapper rescheduleErrorMapper;
    public static final ResultMapper resultDialogMapper;
    public static final ResultMapper retryDelayMapper;
    public static final ResultMapper serviceListMapper;
    public static final ResultMapper staffListMapper;
    public static final ResultMapper stringMapper;
    /**
     * Codes 0 to 16 have their own case, and every other value, 17 included, takes the
     * customer-profile default.
     */
    public final int type;

    static {
        // The numbers tie each named instance to its branch in apply, so renumbering here changes
        // what every instance does.
        emptyListMapper = new ResultMapper(0);
        rescheduleErrorMapper = new ResultMapper(1);
        retryDelayMapper = new ResultMapper(2);
        logErrorEndMapper = new ResultMapper(3);
        bookingCodeErrorMapper = new ResultMapper(4);
        barberListMapper = new ResultMapper(5);
        cardListMapper = new ResultMapper(6);
        locationSelectionMapper = new ResultMapper(7);
        serviceListMapper = new ResultMapper(8);
        staffListMapper = new ResultMapper(9);
        recurringSelectionMapper = new ResultMapper(10);
        consentErrorMapper = new ResultMapper(11);
        customerMainFlowMapper = new ResultMapper(12);
        mainFlowErrorMapper = new ResultMapper(13);
        stringMapper = new ResultMapper(14);
        resultDialogMapper = new ResultMapper(15);
        editNotificationsErrorMapper = new ResultMapper(16);
        customerProfileMapper = new ResultMapper(17);
    }

    public ResultMapper(final int type) {
        this.type = type;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.type) {
            // Wraps the customer in a SetCustomer effect for the profile feature.
            default: {
                Intrinsics.checkNotNullParameter((Customer)o, "it");
                return new ProfileFeature.Effect.SetCustomer((Customer)o);
            }
            case 16: {
                Intrinsics.checkNotNullParameter((Throwable)o, "it");
                final Logger in = Logger.INSTANCE;
                // The error is logged before being wrapped, so it is recorded even if the
                // resulting Error effect is later dropped.
                in.error((Throwable)o);
                return new EditNotificationsFeature.Effect.Error((Throwable)o);
            }
            case 15: {
                Intrinsics.checkNotNullParameter((TutorialStepsStore.Action.PerformAction)o, "it");
                // Any perform-action value collapses to the same empty UI event, and its content
                // is ignored.
                return InputPasswordContract.UiEvent.EmptyEvent.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((String)o, "it");
                // Each emitted code string becomes an UpdateCode wish for the phone verification
                // store.
                return new PhoneVerificationStore.Wish.UpdateCode((String)o);
            }
            case 13: {
                Intrinsics.checkNotNullParameter((Throwable)o, "it");
                return new MainFlowFeature.Effect.LoadFailed((Throwable)o);
            }
            case 12: {
                Intrinsics.checkNotNullParameter((Customer)o, "it");
                return new MainFlowFeature.Effect.CustomerUpdated((Customer)o);
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Throwable)o, "it");
                Logger.error((Throwable)o);
                // The error is logged and swallowed, and the stream continues with the empty
                // consent instead of failing.
                return Consent.Companion.getEMPTY();
            }
            case 10: {
                Intrinsics.checkNotNullParameter((Appointment)o, "it");
                // Only the appointment's presence matters here; its contents are not read.
                return RecurringSelectionFeature.Effect.Loaded.INSTANCE;
            }
            case 9: {
                final int noSelection = LocationSearchInteractor.NO_SELECTION;
                Intrinsics.checkNotNullParameter((List)o, "it");
                // The list is passed through unchanged as the recent-searches message.
                return new SearchMessage.SetRecentSearches((List)o);
            }
            case 8: {
                Intrinsics.checkNotNullParameter((List)o, "it");
                return new BookingStore.Effect.ScheduleLoaded((List)o);
            }
            case 7: {
                final ChooseLocationFeature.Effect effect = (ChooseLocationFeature.Effect)o;
                Intrinsics.checkNotNullParameter(effect, "it");
                // Only SetShops and ShowError are expanded; any other effect passes through as a
                // one-item stream.
                if (effect instanceof ChooseLocationFeature.Effect.SetShops) {
                    // Search is shown after the shops are re-emitted with the flag set to
                    // true.
                    return Observable.<ChooseLocationFeature.Effect>just(ChooseLocationFeature.Effect.ShowSearch.INSTANCE).startWith(new ChooseLocationFeature.Effect.SetShops(((ChooseLocationFeature.Effect.SetShops)effect).getShops(), true));
                }
                if (effect instanceof ChooseLocationFeature.Effect.ShowError) {
                    // An error is preceded by ChangeSearchThisAreaProcessing(false), so the
                    // processing flag is cleared before the error reaches the feature.
                    return new ObservableJust<>(effect).startWith(new ChooseLocationFeature.Effect.ChangeSearchThisAreaProcessing(false));
                }
                return new ObservableJust<>(effect);
            }
            case 6: {
                final List list = (List)o;
                Intrinsics.checkNotNullParameter(list, "it");
                // The first default card selects itself; without one the selection is reset.
                final ObservableFromIterable cards = new ObservableFromIterable<>(list);
                final CardDefaultFilter defaultFilter = CardDefaultFilter.DEFAULT;
                final ObservableFilter defaultCards = new ObservableFilter<>(cards, defaultFilter);
                // Takes index 0 of the filtered stream, so only the first default card counts. For
                // example, cards A, B and C with B and C as defaults select B.
                final ObservableElementAtMaybe firstDefaultCard = new ObservableElementAtMaybe<>(defaultCards, 0L);
                final actions.ResultMapper cardMapper = actions.ResultMapper.CHOOSE_CARD;
                // The card goes through CHOOSE_CARD and is cast to the effect type, so this Maybe
                // can be swapped for the reset stream of the same type.
                final Observable selection = new MaybeMap<>(firstDefaultCard, cardMapper).cast(ChooseCardSmallFeature.Effect.class).toObservable();
                final Observable reset = Observable.just(ChooseCardSmallFeature.Effect.ResetSelection.INSTANCE);
                // The loaded list comes first, then the selection or reset; e.g. cards with no
                // default give CardsLoaded then ResetSelection.
                return new ObservableSwitchIfEmpty<>(selection, reset).startWith(new ChooseCardSmallFeature.Effect.CardsLoaded(list));
            }
            case 5: {
                Intrinsics.checkNotNullParameter((List)o, "it");
                // The whole barber list is wrapped in one BarbersLoaded effect.
                return new ChooseBarberFeature.Effect.BarbersLoaded((List)o);
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Throwable)o, "it");
                Logger.error((Throwable)o);
                // A booking-code error only sets the lock state to Error; the throwable itself is
                // not passed on.
                return new BookingCodeFeature.Effect.UpdateLockState(BookingCodeFeature.State.LockState.Error);
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Throwable)o, "throwable");
                Logger.error((Throwable)o);
                // Logs the error and ends with an empty stream, so the failure stops here instead
                // of reaching the subscriber.
                return ObservableEmpty.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Throwable)o, "throwable");
                Logger.warn(String.valueOf(o));
                // Warns with the error text, then emits CodeInvalid after 1500 ms, so a failure at
                // t=0 shows as invalid at t=1.5 s.
                return Observable.just(SignInPhoneFeature.Effect.CodeInvalid.INSTANCE).delay(1500L, TimeUnit.MILLISECONDS);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Throwable)o, "it");
                // The throwable is kept inside the RescheduleFail effect for the feature to
                // handle.
                return new RescheduleFeature.Effect.RescheduleFail((Throwable)o);
            }
            case 0: {
                Intrinsics.checkNotNullParameter((List)o, "it");
                // The list is only null-checked, so any list, empty included, yields the same
                // PromoRemoved effect.
                return AppointmentStore.Effect.PromoRemoved.INSTANCE;
            }
        }
    }
}
