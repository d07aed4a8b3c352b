/*
 * Wires the cards view to the interactor between start and stop of the view lifecycle, as
 * installed by CardsInteractor.bindView. Feature state reaches the view through CardsStateMapper.
 * View events go back to the feature through EventToFeatureMapper and to ViewEventConsumer through
 * EventToViewEventMapper. Unmapped view events also reach the interactor's viewEvents consumer.
 */
package app.payments;

import app.viewevents.ViewEventConsumer;

import com.badoo.mvicore.binder.ConnectionKt;

import evlevan.CardsStateMapper;
import evlevan.EventToFeatureMapper;
import evlevan.EventToViewEventMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.binder.Binder;

public final class StartStopAction extends Lambda implements Function1 {
    public final CardsInteractor interactor;
    public final PaymentSelection2 view;

    public StartStopAction(CardsInteractor cardsInteractor, PaymentSelection2 paymentSelection2) {
        super(1);
        this.interactor = cardsInteractor;
        this.view = paymentSelection2;
    }

    @Override
    public Object invoke(Object obj) {
        // The Binder is the receiver that startStop supplies, so binding to it ties each of the
        // four connections to that start and stop cycle.
        Intrinsics.checkNotNullParameter((Binder) obj, "$this$startStop");

        ((Binder) obj).bind(ConnectionKt.using(new Pair<>(interactor.feature, view), CardsStateMapper.INSTANCE));
        ((Binder) obj).bind(ConnectionKt.using(new Pair<>(view, interactor.feature), EventToFeatureMapper.INSTANCE));
        ((Binder) obj).bind(ConnectionKt.using(new Pair<>(view, ViewEventConsumer.INSTANCE), EventToViewEventMapper.INSTANCE));

        ((Binder) obj).bind(new Pair<>(view, interactor.viewEvents));

        return Unit.INSTANCE;
    }
}
