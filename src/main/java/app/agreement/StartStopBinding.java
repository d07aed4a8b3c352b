/*
 * Block run by startStop on the view lifecycle. It binds feature state to the view through
 * PromptStateMapper, view wishes to the feature, and the interactor's input to its events
 * consumer. These connections are therefore live only between the view's start and stop.
 */
package app.agreement;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import agreement.mapper.PromptStateMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.binder.Binder;

public final class StartStopBinding extends Lambda implements Function1 {
    public final DorteRaInteractor interactor;
    public final DorteRaView view;

    public StartStopBinding(DorteRaInteractor dorteRaInteractor, DorteRaView dorteRaView) {
        super(1);
        this.interactor = dorteRaInteractor;
        this.view = dorteRaView;
    }

    @Override
    public final Object invoke(Object obj) {
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        PromptStateMapper promptStateMapper = PromptStateMapper.INSTANCE;
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.interactor.feature, this.view), promptStateMapper));
        // The view is itself a source of feature wishes and the feature consumes them directly, so
        // this connection needs no mapper.
        lifecycleScope.bind(new Pair(this.view, this.interactor.feature));
        DorteRaInteractor dorteRaInteractor = this.interactor;
        lifecycleScope.bind(new Pair(dorteRaInteractor.input, dorteRaInteractor.events));
        return Unit.INSTANCE;
    }
}
