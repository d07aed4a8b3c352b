/*
 * Implements two callbacks in one Function class, chosen by kind. Kind 0 finishes email sign-in:
 * given the loaded customer and the captured auth response, it emits three effects in a fixed
 * order. Any other kind picks an initial payment method from the list of saved cards for the
 * captured SetInitialData wish.
 */
package booking.flow;

import io.reactivex.Observable;

import com.privovik.entities.Customer;
import com.privovik.entities.PaymentCard;
import com.privovik.entities.SelectedPaymentType;
import com.privovik.squire.data.network.responses.AuthResponse;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class WelteMexResultMapper implements Function {
    /**
     * 0 selects the sign-in branch, and every other value selects the payment branch.
     */
    public final int kind;
    public final Object captured;

    public WelteMexResultMapper(Object o, int i1) {
        kind = i1;
        captured = o;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    AuthResponse response = (AuthResponse) this.captured;
                    Customer customer = (Customer) o;
                    Intrinsics.checkNotNullParameter(response, "$it");
                    Intrinsics.checkNotNullParameter(customer, "customer");
                    // Observable.just emits CustomerLoaded, then SucceedValidation with the
                    // response token, then an Execute effect for ShowCodeDelay, in that order.
                    return Observable.just(new AuthEmailFeature.Effect.CustomerLoaded(customer),
                            new AuthEmailFeature.Effect.SucceedValidation(response.getToken()),
                            new AuthEmailFeature.Effect.Execute(AuthEmailFeature.Wish.ShowCodeDelay.INSTANCE));
                }
            default:
                {
                    WelteMexFeature.Wish.SetInitialData wish =
                            (WelteMexFeature.Wish.SetInitialData) this.captured;
                    Iterable iterable = (List) o;
                    Intrinsics.checkNotNullParameter(wish, "$wish");
                    Intrinsics.checkNotNullParameter(iterable, "cards");
                    Iterator iterator = iterable.iterator();
                    SelectedPaymentType type;
                    Object candidate;
                    // find the first card marked as default
                    do {
                        boolean hasNext = iterator.hasNext();
                        type = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((PaymentCard) candidate).isDefault());
                    PaymentCard card = (PaymentCard) candidate;
                    // With no default card, Google Pay is chosen if the wish allows it; otherwise
                    // the type stays null. For example, an empty list with canPayWithGoogle false
                    // yields SetPaymentMethod(null).
                    if (card != null) {
                        type = new SelectedPaymentType.SelectedCard(card);
                    } else if (wish.getCanPayWithGoogle()) {
                        type = SelectedPaymentType.GooglePay.INSTANCE;
                    }
                    WelteMexFeature.Effect.SetPaymentMethod effect = new WelteMexFeature.Effect.SetPaymentMethod(type);
                    return new ObservableJust<>(effect);
                }
        }
    }
}
