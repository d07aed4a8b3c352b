package app.consent.ui;

import binders.Binder2;
import consent.ConsentEventMapper;
import consent.ConsentStateMapper;
import core.AlertsAndErrorsDeps;
import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;
import scopes.LifecycleScope;
import states.StateSource;

/**
 * Run on each lifecycle start; the connections made here last only until the matching stop.
 */
public final class StartStopAction extends Lambda implements Function1 {
    public final MarketingConsentInteractor interactor;
    public final MarketingConsentView view;

    public StartStopAction(MarketingConsentInteractor interactor, MarketingConsentView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    // Binds feature to view, feature source to output, and view to feature while started.
    @Override
    public Object invoke(Object obj) {
        LifecycleScope lifecycleScope = (LifecycleScope) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        final AlertsAndErrorsDeps featureAsState =
                new AlertsAndErrorsDeps<>(interactor.feature, view);
        // Store state flows to the view, mapped through ConsentStateMapper.
        lifecycleScope.bindConnection(Binder2.using(featureAsState, ConsentStateMapper.INSTANCE));
        StateSource stateSource = interactor.feature.state;
        // Store state also feeds the output consumer after ConsentEventMapper maps it.
        lifecycleScope.bindConnection(Binder2.using(
                new AlertsAndErrorsDeps<>(stateSource, interactor.output), ConsentEventMapper.INSTANCE));
        final AlertsAndErrorsDeps alertsAndErrorsDeps =
                new AlertsAndErrorsDeps<>(view, interactor.feature);
        // View events flow back into the store as wishes.
        lifecycleScope.bindPair(alertsAndErrorsDeps);
        return Unit.INSTANCE;
    }
}
