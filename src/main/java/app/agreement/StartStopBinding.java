package app.agreement;

import ev.Binder2;

import hy.Pair;
import hy.Unit;

import agreement.mapper.PromptStateMapper;

import sy.Function1;

import ty.Intrinsics;
import ty.Lambda;

import w8.LifecycleScope;

/**
 * Bindings held only between the view's start and stop: state to view, view wishes to feature, and
 * input to events.
 */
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
        LifecycleScope lifecycleScope = (LifecycleScope) obj;
        Intrinsics.e(lifecycleScope, "$this$startStop");
        PromptStateMapper promptStateMapper = PromptStateMapper.INSTANCE;
        // Feature state is rendered through the mapper into the view model.
        lifecycleScope.bindConnection(Binder2.connect(new Pair(this.interactor.feature, this.view), promptStateMapper));
        // The view's wishes go straight into the feature without mapping.
        lifecycleScope.bindPair(new Pair(this.view, this.interactor.feature));
        DorteRaInteractor dorteRaInteractor = this.interactor;
        lifecycleScope.bindPair(new Pair(dorteRaInteractor.input, dorteRaInteractor.events));
        return Unit.INSTANCE;
    }
}
