/*
 * Wraps each payment-selection action, unchanged, in a ViewEventConsumer ViewEvent so it can
 * travel as a view event. A null action fails the parameter check.
 */
package evlevan;

import app.payments.PaymentSelection2;
import app.viewevents.ViewEventConsumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventToViewEventMapper implements Function1 {
  public static final EventToViewEventMapper INSTANCE = new EventToViewEventMapper();

  @Override
  public Object invoke(Object obj) {
    PaymentSelection2.PaymentSelectionAction action = (PaymentSelection2.PaymentSelectionAction) obj;
    Intrinsics.checkNotNullParameter(action, "event");
    return new ViewEventConsumer.Event.ViewEvent(action);
  }
}
