/*
 * Maps TipView view events to fixed strings through AlertPresenter's title and message hooks,
 * using one shared instance. getTitle returns a name for five event singletons and null for the
 * rest; getMessage returns text only for Pay.
 */
package app.eventnames;

import app.dialog2.AlertPresenter;
import app.tip2.TipView;

import kotlin.jvm.internal.Intrinsics;

public final class PromoEventNameMapper extends AlertPresenter {
    public static final PromoEventNameMapper instance = new PromoEventNameMapper();
    @Override
    public String getTitle(Object o) {
        // A value that is not a ViewEvent throws ClassCastException here, before the null check.
        TipView.ViewEvent event = (TipView.ViewEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // Tested in order by equality: Confirm gives "apply_promo", Retry "close", Pay
        // "pay_google", Cancel "remove_promo", ApplyPromo "reserve_pay"; any other event gives
        // null.
        return Intrinsics.areEqual(event, TipView.ViewEvent.Confirm.INSTANCE) ? "apply_promo" : Intrinsics.areEqual(event, TipView.ViewEvent.Retry.INSTANCE) ? "close" : Intrinsics.areEqual(event, TipView.ViewEvent.Pay.INSTANCE) ? "pay_google" : Intrinsics.areEqual(event, TipView.ViewEvent.Cancel.INSTANCE) ? "remove_promo" : Intrinsics.areEqual(event, TipView.ViewEvent.ApplyPromo.INSTANCE) ? "reserve_pay" : null;
    }

    @Override
    public String getMessage(Object o) {
        TipView.ViewEvent event = (TipView.ViewEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // Every event except Pay gets a null message.
        return Intrinsics.areEqual(event, TipView.ViewEvent.Pay.INSTANCE) ? "Reserve and Pay Confirmed" : null;
    }
}
