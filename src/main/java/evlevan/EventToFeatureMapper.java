/*
 * Translates payment-selection actions from the UI into cards-feature wishes: a selected card
 * becomes the default, a delete becomes DeleteCard, and an add becomes AddNew.
 */
package evlevan;

import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.payments.PaymentSelection2;

public final class EventToFeatureMapper implements Function1 {
  public static final EventToFeatureMapper INSTANCE = new EventToFeatureMapper();

  @Override
  public Object invoke(Object obj) {
    // The cast runs first, so an argument of another type fails with ClassCastException before the
    // null check.
    Intrinsics.checkNotNullParameter((PaymentSelection2.PaymentSelectionAction) obj, "event");
    if (obj instanceof PaymentSelection2.PaymentSelectionAction.PaymentSelected) {
      return new CardsFeature.Wish.SelectDefaultCard(((PaymentSelection2.PaymentSelectionAction.PaymentSelected) obj).paymentCard);
    }
    if (obj instanceof PaymentSelection2.PaymentSelectionAction.DeleteCard) {
      return new CardsFeature.Wish.DeleteCard(((PaymentSelection2.PaymentSelectionAction.DeleteCard) obj).card);
    }
    // DismissPaymentAction yields null, so no wish is produced for it. An action of any unlisted
    // subtype throws NoWhenBranchMatchedException.
    if (!(obj instanceof PaymentSelection2.PaymentSelectionAction.DismissPaymentAction)) {
      if (obj instanceof PaymentSelection2.PaymentSelectionAction.AddCardAction) {
        return CardsFeature.Wish.AddNew.INSTANCE;
      }
      throw new NoWhenBranchMatchedException();
    }
    return null;
  }
}
