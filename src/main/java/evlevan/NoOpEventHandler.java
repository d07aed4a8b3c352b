/*
 * Accepts any cards-screen event, checks that it is not null, and always returns null, so every
 * event maps to nothing.
 */
package evlevan;

import app.payments.CardsScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventHandler implements Function1 {
  public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((CardsScreen.CardsScreenEvent) obj, "event");
    return null;
  }
}
