/*
 * Sets up bindings that exist only while the chooser's view is started. Feature state flows to the
 * view through CardStateMapper. View events flow to the feature and to a shared view-event sink,
 * each through its own mapper. Parent navigation flows to the interactor's card selection
 * consumer. The interactor passes an instance to startStop, which connects these bindings on start
 * and disposes them on stop.
 */
package app.paymentselect;

import com.badoo.mvicore.binder.Binder;

import gallaria.ViewEventSink;

import app.feature.evlevan.CardEventToActionMapper;
import app.feature.evlevan.CardEventToStateMapper;
import app.feature.evlevan.CardStateMapper;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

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
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        lifecycleScope.bind(ConnectionKt.using(new Pair(interactor.feature, view), CardStateMapper.INSTANCE));
        lifecycleScope.bind(ConnectionKt.using(new Pair(view, interactor.feature), CardEventToStateMapper.INSTANCE));
        lifecycleScope.bind(ConnectionKt.using(new Pair(view, ViewEventSink.INSTANCE), CardEventToActionMapper.INSTANCE));
        ObservableSource<ChooseCardContract.ChooseCardNavigation> inputStream = interactor.input;
        Consumer<ChooseCardContract.ChooseCardNavigation> consumer = interactor.cardSelectionOutput;

        // Unlike the attach binding of the same input, this navigation link to the card selection
        // consumer exists only between start and stop.
        lifecycleScope.bind(new Pair(inputStream, consumer));
        return Unit.INSTANCE;
    }
}
