/*
 * Binds the auth home view to its interactor for one start-to-stop span. Feature state flows to
 * the view through IxteNexStateMapper, and the view's wishes go to the feature, to the
 * interactor's featureEvents consumer and to analytics. IxteNexInteractor creates it when the view
 * is created.
 */
package app.ixtenex;

import app.ixtenex.mappers.IxteNexStateMapper;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopBinding extends Lambda implements Function1 {
    public final IxteNexInteractor interactor;
    public final IxteNexView view;

    public StartStopBinding(IxteNexInteractor ixteNexInteractor, IxteNexView ixteNexView) {
        super(1);
        this.interactor = ixteNexInteractor;
        this.view = ixteNexView;
    }

    @Override
    public Object invoke(Object obj) {
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // Feature state is mapped to IxteNexViewModel before it reaches the view.
        lifecycleScope.connect(ConnectionKt.using(new Pair<>(interactor.feature, view), IxteNexStateMapper.instance));
        // Each bind pairs a source with a consumer. The view is bound to three consumers, so every
        // wish reaches the feature, featureEvents and analytics.
        lifecycleScope.bind(new Pair<>(view, interactor.feature));
        lifecycleScope.bind(new Pair<>(view, interactor.featureEvents));
        lifecycleScope.bind(new Pair<>(view, interactor.analytics));
        return Unit.INSTANCE;
    }
}
