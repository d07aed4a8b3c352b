/*
 * Translates each tip screen view event into the TipContract action it triggers, one event type
 * per case. Pay maps to null, so the caller must treat null as producing no action. An event of
 * any other type throws NoWhenBranchMatchedException.
 */
package app.appointment.mapping;

import app.tip2.TipContract;
import app.tip2.TipView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventToActionMapper implements Function1 {
    public static final EventToActionMapper INSTANCE = new EventToActionMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TipView.ViewEvent viewEvent = (TipView.ViewEvent) obj;
        Intrinsics.checkNotNullParameter(viewEvent, "event");
        // Retry is sent on as the Dismiss action.
        if (viewEvent instanceof TipView.ViewEvent.Retry) {
            return TipContract.Action.Dismiss.INSTANCE;
        }
        if (viewEvent instanceof TipView.ViewEvent.Confirm) {
            return TipContract.Action.Confirm.INSTANCE;
        }
        if (viewEvent instanceof TipView.ViewEvent.Cancel) {
            return TipContract.Action.Back.INSTANCE;
        }
        // Applying a promo maps to Continue and removing it maps to Cancel, so editing these pairs
        // changes what those buttons trigger.
        if (viewEvent instanceof TipView.ViewEvent.ApplyPromo) {
            return TipContract.Action.Continue.INSTANCE;
        }
        if (viewEvent instanceof TipView.ViewEvent.RemovePromo) {
            return TipContract.Action.Cancel.INSTANCE;
        }
        if (viewEvent instanceof TipView.ViewEvent.Pay) {
            // Pay yields no action here.
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
