/*
 * Maps cards-feature news to cards-screen actions. Dismissed becomes the close action, Error
 * yields null and so produces no action, and any other news type throws
 * NoWhenBranchMatchedException.
 */
package evlevan;

import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import app.payments.CardsScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsToActionMapper implements Function1 {
  public static final NewsToActionMapper INSTANCE = new NewsToActionMapper();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((CardsFeature.Event2) obj, "news");
    if (!(obj instanceof CardsFeature.Event2.Dismissed)) {
      if (obj instanceof CardsFeature.Event2.Error) {
        return null;
      }
      throw new NoWhenBranchMatchedException();
    }
    return CardsScreen.CardsScreenAction.CardsScreenCloseAction.INSTANCE;
  }
}
