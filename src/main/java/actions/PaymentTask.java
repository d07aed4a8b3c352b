/*
 * Runs one of two blocking tasks, chosen by classId, and the meaning of the three captured objects
 * changes with the id. Id 0 runs a coroutine that caches a customer's cards and returns the
 * resulting list. Any other id picks, from the booking state and optional card details, which
 * reserve or pay effect to return, tokenizing the card when a token is needed. Every coroutine is
 * run through runBlocking, so call holds its thread until the work finishes.
 */
package actions;

import com.privovik.entities.SelectedPaymentType;
import com.privovik.squire.data.features.booking.ReservationMode;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.CardTokenCoroutineKt;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.CardTokenNullableCoroutineKt;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;
import com.stripe.android.model.CardParams;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentTask implements Callable {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public PaymentTask(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws InterruptedException {
        String str;
        switch (this.classId) {
            case 0:
                CustomerRepository repository = (CustomerRepository) this.first;
                List cards = (List) this.second;
                String customerId = (String) this.third;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(cards, "$cards");
                Intrinsics.checkNotNullParameter(customerId, "$customerId");
                // runBlocking waits on the current thread for CacheCardsContinuation to finish,
                // which turns the suspend work into a plain return value cast to List.
                return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) -> new CacheCardsContinuation(repository, cards, customerId).run((Continuation) continuation));
            default:
                WelteMexFeature.State state = (WelteMexFeature.State) this.first;
                CardParams cardParams = (CardParams) this.second;
                WelteMexFeature.Interactor actor = (WelteMexFeature.Interactor) this.third;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(actor, "this$0");
                // Reserving without payment info needs no token, so it reserves with a null
                // payment type and ignores cardParams.
                if (Intrinsics.areEqual((Object) state.reservationMode, (Object) ReservationMode.ReservationWithoutPaymentInfo.INSTANCE)) {
                    return new WelteMexFeature.Effect.ReserveWithMethod((SelectedPaymentType) null);
                }
                if (Intrinsics.areEqual((Object) state.reservationMode, (Object) ReservationMode.ReservationWithPaymentInfo.INSTANCE)) {
                    if (cardParams != null) {
                        // This tokenizes the card only when card details were given. Otherwise str
                        // stays null and the saved method is used below.
                        str = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) -> CardTokenCoroutineKt.cardTokenCoroutine(actor, cardParams, (Continuation) continuation));
                    } else {
                        str = null;
                    }
                    // A token, when obtained, wins over the saved method. For example, with card
                    // details present and a token returned, the effect is Reserve(token). Without
                    // card details it is ReserveWithMethod with the selected method, which may
                    // itself be null.
                    return str == null ? new WelteMexFeature.Effect.ReserveWithMethod(state.getSelectedPaymentMethod()) : new WelteMexFeature.Effect.Reserve(str);
                } else if (state.getGiftCardCoversTotal()) {
                    return new WelteMexFeature.Effect.Pay(null);
                } else {
                    SelectedPaymentType selectedPaymentType = state.getSelectedPaymentMethod();
                    // A saved payment method takes priority over newly entered card details.
                    if (selectedPaymentType != null) {
                        return new WelteMexFeature.Effect.PayWithMethod(selectedPaymentType);
                    }
                    if (cardParams != null) {
                        String token = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) -> CardTokenNullableCoroutineKt.cardTokenNullableCoroutine(actor, cardParams, (Continuation) continuation));
                        // Unlike the reservation branch, a null token here is an error, not a
                        // fallback to a saved method.
                        if (token == null) {
                            throw new IllegalStateException("Token is null");
                        }
                        return new WelteMexFeature.Effect.Pay(token);
                    }
                    // This is reached only when there is no gift-card cover, no selected method
                    // and no card details.
                    throw new IllegalStateException("Trying to pay without a card");
                }
        }
    }
}
