/*
 * Lifecycle-scoped wiring between the consent store, its view and the parent output. The
 * interactor passes this action to startStop together with its view, and each run adds three
 * connections to the given Binder, which drops them when the lifecycle stops.
 */
package app.consent.ui;

import com.badoo.mvicore.binder.ConnectionKt;
import consent.ConsentEventMapper;
import consent.ConsentStateMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.mvicore.binder.Binder;
import io.reactivex.ObservableSource;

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
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        final Pair featureAsState =
                new Pair<>(interactor.feature, view);
        // Store state reaches the view after ConsentStateMapper converts it to the view's input
        // type.
        lifecycleScope.bind(ConnectionKt.using(featureAsState, ConsentStateMapper.INSTANCE));
        ObservableSource stateSource = interactor.feature.getNews();
        // News from the store goes through ConsentEventMapper before it reaches the parent's
        // output consumer.
        lifecycleScope.bind(ConnectionKt.using(
                (Pair) new Pair<>(stateSource, interactor.output), ConsentEventMapper.INSTANCE));
        final Pair alertsAndErrorsDeps =
                new Pair<>(view, interactor.feature);
        // No mapper is used here: the view's wishes go straight into the store.
        lifecycleScope.bind(alertsAndErrorsDeps);
        return Unit.INSTANCE;
    }
}
