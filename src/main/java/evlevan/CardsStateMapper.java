/*
 * Turns the cards feature state into a payment-selection view model: one PaymentItem per card, in
 * order, plus the state's loading flag. Each item gets an icon from the card details, or a generic
 * card drawable when details are absent. It also gets a masked label, and a selected flag set when
 * the card equals selectedCard.
 */
package evlevan;

import com.privovik.SquireDapper.R;
import com.privovik.entities.Details;
import com.privovik.entities.PaymentCard;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import app.paymentselect.PaymentCardAdapter;
import app.payments.PaymentSelection2;
import app.booking.formatting.BookingUtilsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardsStateMapper implements Function1 {
  public static final CardsStateMapper INSTANCE = new CardsStateMapper();

  @Override
  public Object invoke(Object obj) {
    CardsFeature.State state = (CardsFeature.State) obj;
    Intrinsics.checkNotNullParameter(state, "state");
    Iterable<PaymentCard> iterable = state.cards;
    // Pre-sized to the collection's size, or 10 when the iterable is not a collection.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (PaymentCard paymentCard : iterable) {
      Details iconDetails = paymentCard.getDetails();
      int paymentIconRes = iconDetails != null ? BookingUtilsKt.paymentIconRes(iconDetails) : R.drawable.ic_payment_card;
      StringBuilder sb = new StringBuilder("••••");
      sb.append(' ');
      Details numberDetails = paymentCard.getDetails();
      // With last4 "4242" the label is "•••• 4242"; with no details, StringBuilder appends the
      // text "null".
      sb.append(numberDetails != null ? numberDetails.getLast4() : null);
      arrayList.add(new PaymentCardAdapter.PaymentItem(paymentIconRes, sb.toString(), paymentCard, false, null, null, Intrinsics.areEqual(state.selectedCard, paymentCard), 56, null));
    }
    return new PaymentSelection2.ViewModel(arrayList, state.getLoading());
  }
}
