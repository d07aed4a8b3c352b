package app.paymentselect;

import binders.LifecycleScope;

import cardevents.CardViewEventSink;

import app.feature.evlevan.CardEventToActionMapper;
import app.feature.evlevan.CardEventToStateMapper;
import app.feature.evlevan.CardStateMapper;

import connections.Binder2;

import kotlincore.AlertsAndErrorsDeps;
import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlinruntime.Intrinsics;
import kotlinruntime.Lambda;

import streamfunctions.Consumer;

import streams.InputStream2;

/**
 * Bindings for the small card view between start and stop of the view lifecycle.
 */
public final class ChooseCardSmallStartStop extends Lambda implements Function1 {
    public final ChooseCardSmallInteractor interactor;
    public final PaymentSelectionContract view;

    public ChooseCardSmallStartStop(ChooseCardSmallInteractor chooseCardInteractor, PaymentSelectionContract paymentSelectionContract) {
        super(1);
        this.interactor =
                 chooseCardInteractor;
        this.view =
                 paymentSelectionContract;
    }

    @Override
    public Object invoke(Object obj) {
        LifecycleScope lifecycleScope = (LifecycleScope) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // State flows to the view; view events go back to the feature and, mapped to actions, to
        // the shared sink.
        lifecycleScope.bind(Binder2.using(new AlertsAndErrorsDeps(interactor.feature, view), CardStateMapper.INSTANCE));
        lifecycleScope.bind(Binder2.using(new AlertsAndErrorsDeps(view, interactor.feature), CardEventToStateMapper.INSTANCE));
        lifecycleScope.bind(Binder2.using(new AlertsAndErrorsDeps(view, CardViewEventSink.INSTANCE), CardEventToActionMapper.INSTANCE));
        InputStream2<ChooseCardContract.ChooseCardNavigation> inputStream = interactor.input;
        Consumer<ChooseCardContract.ChooseCardNavigation> consumer = interactor.cardSelectionOutput;

        // Parent navigation is forwarded to cardSelectionOutput only while the view is started, so
        // items sent while it is stopped are not delivered through this binding.
        lifecycleScope.bindPair(new AlertsAndErrorsDeps(inputStream, consumer));
        return Unit.INSTANCE;
    }
}
