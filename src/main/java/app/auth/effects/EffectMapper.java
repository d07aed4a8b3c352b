/*
 * Maps values in several reactive chains, choosing its behaviour by kind and casting source to the
 * object that kind expects. Kind 0 passes authorization effects through but replaces a Kyc
 * execution that lacks a customer id with a session clear. Kind 1 wraps a stored throwable as a
 * failed validation, and kind 2 shows a signup error and yields a dismissal. Kind 3 turns time
 * input into blocks of slots, each tagged with a random UUID, and any other kind reports a profile
 * error. A mismatched kind and source makes the casts throw ClassCastException.
 */
package app.auth.effects;

import app.booking.calendar.ChooseTimeContract;
import app.booking.calendar.SimpleTimeBlock;
import app.booking.calendar.TimeBlock;

import com.privovik.resources.Text;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.Time;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupErrorMapper;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.main.ErrorReporter;

import app.times.state.BookingStore;

public final class EffectMapper implements io.reactivex.functions.Function {

    /**
     * Selects the branch in apply: 0 to 3 have their own cases, and every other value goes to the
     * profile error case.
     */
    public final int kind;
    /**
     * Object that the chosen kind needs; its runtime type must match kind.
     */
    public final Object source;

    @Override
    public final Object apply(Object v) {
        switch (kind) {
            case 0: {
                AuthorizationFeature.Interactor interactor = (AuthorizationFeature.Interactor) source;
                AuthorizationFeature.Effect effect = (AuthorizationFeature.Effect) v;
                // a pending target without a customer id cannot continue, so the session is cleared
                if (effect instanceof AuthorizationFeature.Effect.Execute) {
                    AuthorizationFeature.Wish target = ((AuthorizationFeature.Effect.Execute) effect).getWish();
                    // The user's id must be non-null here; a length of 0 means there is no
                    // customer id.
                    if (target instanceof AuthorizationFeature.Wish.Kyc && ((AuthorizationFeature.Wish.Kyc) target).getUser().getId().length() == 0) {
                        timber.log.Timber.Forest.w(new NoAppointmentException());
                        // The session clear replaces the effect, so the Kyc wish is dropped and
                        // not executed.
                        return interactor.clearSession(false);
                    }
                }

                // Every other effect goes on unchanged as a single-item observable.
                return new io.reactivex.internal.operators.observable.ObservableJust<>(effect);
            }

            case 1: {
                final Throwable throwable = (Throwable) source;
                // The incoming value is ignored; the result depends only on the throwable given at
                // construction.
                return new ValriNixFeature.Effect.FailedValidation(throwable);
            }
            case 2: {
                SignupFeature.Actor actor = (SignupFeature.Actor) source;
                Throwable it = (Throwable) v;
                SignupErrorMapper mapper = new SignupErrorMapper(it);
                // errorDelegate turns the throwable into display text, with a SignupErrorMapper
                // built from the same throwable.
                final Text errorText = actor.errorDelegate.mapError(it, mapper);
                actor.errorShower.showErrorText(errorText);
                // The error is shown here as a side effect, and the chain then gets a dismissal
                // instead of an error.
                return io.reactivex.Observable.just(SignupFeature.Effect.Dismissed.INSTANCE);
            }
            case 3: {
                ChooseTimeContract.ChooseTimeInput.TimeInput it = (ChooseTimeContract.ChooseTimeInput.TimeInput) v;

                List<Time> suggestedSlots = it.suggested.slots;
                // Suggested slots are sorted with BookingStore.timeOrder, while available blocks
                // keep the order they arrive in.
                Iterable sortedSlots = CollectionsKt.sortedWith(suggestedSlots, BookingStore.timeOrder);
                // collectionSizeOrDefault gives the real size for collections and 10 otherwise,
                // and is used only as the initial capacity.
                ArrayList suggestedPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedSlots, 10));
                for (Time time : (Iterable<Time>) sortedSlots) {
                    // Each slot gets a fresh random UUID, so three suggested slots yield three
                    // pairs with three separate ids even if two times are equal.
                    suggestedPairs.add(new Pair(time, UUID.randomUUID()));
                }
                TimeBlock suggestedBlock = new TimeBlock(it.suggested.category, suggestedPairs);

                Iterable available = it.available;
                ArrayList<TimeBlock> availableBlocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(available, 10));
                for (SimpleTimeBlock block : (Iterable<SimpleTimeBlock>) available) {
                    Iterable slots = block.slots;
                    ArrayList slotPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
                    for (Time time : (Iterable<Time>) slots) {
                        slotPairs.add(new Pair(time, UUID.randomUUID()));
                    }
                    availableBlocks.add(new TimeBlock(block.category, slotPairs));
                }
                // The UUIDs are made anew on each apply call, so mapping the same input twice
                // gives different ids.
                return new BookingStore.Wish.SetSuggestedAndAvailable(suggestedBlock, availableBlocks);
            }

            default: {
                ProfileFeature.ProfileActor actor = (ProfileFeature.ProfileActor) source;
                Throwable it = (Throwable) v;
                // The reporter shows the error before it is logged, and the throwable is then
                // returned inside an Error effect instead of being rethrown.
                ErrorReporter.DefaultImpls.showErrorRes(actor.errorReporter, 0, 1, (Object) null);
                timber.log.Timber.Forest.e(it);
                return new ProfileFeature.Effect.Error(it);
            }
        }
    }

    public EffectMapper(Object mySource, int kind) {
        this.kind = kind;
        this.source = mySource;
    }
}
