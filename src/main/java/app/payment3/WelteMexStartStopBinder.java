/*
 * Wires a WelteMexRib's feature to its payment screen for the view's start-to-stop window. Feature
 * state goes to the view through the state mapper, and view events go back into the feature
 * through the event mapper. A new binder is built for each created view, holding the rib and that
 * view.
 */
package app.payment3;

import app.elvolor.ReserveWishKeyMapper;
import app.weltemex.mapping.WelteMexEventMapper;
import app.weltemex.mapping.WelteMexStateMapper;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.binder.Binder;

public final class WelteMexStartStopBinder extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final WelteMexRib owner;
    public final PaymentScreen view;

    @Override
    public Unit invoke(Binder lifecycleScope) {
        Binder startStop = lifecycleScope;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        // Each feature state is mapped into a ViewModel and pushed to the view's accept.
        startStop.bind(ConnectionKt.using(new Pair(this.owner.feature, this.view), WelteMexStateMapper.INSTANCE));
        startStop.bind(ConnectionKt.using(new Pair(this.view, this.owner.feature), WelteMexEventMapper.INSTANCE));
        // View events also reach a second consumer through the same event mapper, so each event is
        // mapped once per binding.
        startStop.bind(ConnectionKt.using(new Pair(this.view, ReserveWishKeyMapper.INSTANCE), WelteMexEventMapper.INSTANCE));
        return Unit.INSTANCE;
    }

    public WelteMexStartStopBinder(WelteMexRib rib, PaymentScreen paymentScreen) {
        super(1);
        this.owner = rib;
        this.view = paymentScreen;
    }
}
