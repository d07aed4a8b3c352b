package app.payment3;

import app.elvolor.ReserveWishKeyMapper;
import app.weltemex.mapping.WelteMexEventMapper;
import app.weltemex.mapping.WelteMexStateMapper;

import ev.Binder2;

import hy.AlertsAndErrorsDeps;
import hy.Unit;

import sy.Function1;

import ty.Intrinsics;
import ty.Lambda;

import w8.LifecycleScope;

/**
 * Bindings active from start to stop: feature state goes to the view, view events go to the
 * feature, and view events are also mapped into wishes.
 */
public final class WelteMexStartStopBinder extends Lambda implements Function1<LifecycleScope, Unit> {
    public final WelteMexRib owner;
    public final PaymentScreen view;

    @Override
    public Unit invoke(LifecycleScope lifecycleScope) {
        LifecycleScope startStop = lifecycleScope;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        startStop.bind(Binder2.using(new AlertsAndErrorsDeps(this.owner.feature, this.view), WelteMexStateMapper.INSTANCE));
        startStop.bind(Binder2.using(new AlertsAndErrorsDeps(this.view, this.owner.feature), WelteMexEventMapper.INSTANCE));
        startStop.bind(Binder2.using(new AlertsAndErrorsDeps(this.view, ReserveWishKeyMapper.INSTANCE), WelteMexEventMapper.INSTANCE));
        return Unit.INSTANCE;
    }

    public WelteMexStartStopBinder(WelteMexRib rib, PaymentScreen paymentScreen) {
        super(1);
        this.owner = rib;
        this.view = paymentScreen;
    }
}
