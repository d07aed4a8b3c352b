/*
 * Holds two untyped values and a kind code, and on call builds one of two results from them. For
 * kind 0 it reads them as an add-card actor and wish and returns the String cast of BuildersKt.e's
 * result for a new AddCardCoroutine. For any other kind it reads them as a SetInitialData wish and
 * a Customer and returns an InitialDataSet effect.
 */
package app.addcard;

import com.privovik.entities.Customer;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddCardCoroutine;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;

import java.util.concurrent.Callable;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class CardTaskCallable implements Callable {
    // Selects the task: 0 adds a card, anything else builds the initial reserve-and-pay data
    public final int kind;
    /**
     * What wish and extra hold depends on kind; the constructor checks nothing, so a mismatch
     * surfaces as ClassCastException only when call runs.
     */
    public final Object wish;
    public final Object extra;

    public CardTaskCallable(Object wish, Object extra, int kind) {
        this.kind = kind;
        this.wish = wish;
        this.extra = extra;
    }

    @Override
    public final Object call() throws InterruptedException {

        switch (kind) {
            case 0:
                AddNewCardFeature.Actor this$0 = (AddNewCardFeature.Actor) wish;
                AddNewCardFeature.Wish.WishAddCard $wish = (AddNewCardFeature.Wish.WishAddCard) extra;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($wish, "$wish");

                return (String) BuildersKt.e(null, new AddCardCoroutine(this$0, $wish, null), 1, null);
            default:
                WelteMexFeature.Wish.SetInitialData $wish2 = (WelteMexFeature.Wish.SetInitialData) wish;
                Customer $customer = (Customer) extra;

                Intrinsics.checkNotNullParameter($wish2, "$wish");
                Intrinsics.checkNotNullParameter($customer, "$customer");

                // Every field except the customer is copied straight from the wish; the customer
                // comes in separately through extra.
                return new WelteMexFeature.Effect.InitialDataSet($wish2.reservation, $wish2.shop, $wish2.services, $wish2.time, $customer, $wish2.paymentCards, $wish2.terms);
        }
    }
}
