/*
 * Wires the add-tip screen's data flows inside a Binder: feature state is mapped into the view,
 * view actions are mapped into the feature and also forwarded to the shared view-event hub, and
 * the interactor's input is connected to its viewEvents. The interactor and view are captured at
 * construction and reused each time invoke runs, so every run binds the same two objects.
 */
package addtip;

import com.badoo.mvicore.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.addtip.mapping.AddTipEventForwarder;
import app.addtip.mapping.AddTipEventMapper;
import app.addtip.mapping.AddTipStateMapper;

import app.events3.ViewEventHub;

public final class AddTipStartStopLambda extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final AddTipInteractor interactor;
    public final AddTipViewModel view;

    /**
     * Each bind links a source to a consumer, and the three using calls pass every item through
     * the named mapper on the way. The method returns Unit so that it fits Function1.
     */
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Binder lifecycleScope) {
        Binder lifecycleScope2 = lifecycleScope;
        Intrinsics.checkNotNullParameter(lifecycleScope2, "$this$startStop");
        lifecycleScope2.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), AddTipStateMapper.INSTANCE));
        lifecycleScope2.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.feature), AddTipEventMapper.INSTANCE));
        lifecycleScope2.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.view, ViewEventHub.INSTANCE), AddTipEventForwarder.INSTANCE));
        AddTipInteractor addTipInteractor = this.interactor;
        lifecycleScope2.bind(new Pair<>(addTipInteractor.input, addTipInteractor.viewEvents));
        return Unit.INSTANCE;
    }

    public AddTipStartStopLambda(AddTipInteractor interactor, AddTipViewModel view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}
