/*
 * Lists the bindings between the main flow view and the interactor that run only while the view is
 * started. Feature state and news go to the view, and view events go to the feature, the home
 * navigator and the interactor.
 */
package app.mainflow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mainflow.mapping.IgnoreFlowEvent;
import mainflow.mapping.NewsToFlowState;
import mainflow.mapping.StateToViewState;
import app.home.navigation.HomeNavigator;

public final class StartStopAction extends Lambda implements Function1 {
    public final MainFlowInteractor interactor;
    public final MainFlowView view;

    @Override
    public Object invoke(Object o) {
        com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) o;
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");

        // State reaches the view only after mapping by StateToViewState; news is mapped by
        // NewsToFlowState into the view's effects consumer.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.mainFlowFeature, this.view), StateToViewState.INSTANCE));

        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.mainFlowFeature.getNews(), this.view.effects()),
            NewsToFlowState.INSTANCE));

        // Each view event reaches three sinks: the feature through IgnoreFlowEvent, the home
        // navigator unchanged, and the interactor's visibility consumer.
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.mainFlowFeature), IgnoreFlowEvent.INSTANCE));

        binder.bind(new Pair<>(this.view, HomeNavigator.INSTANCE));

        binder.bind(new Pair<>(this.view, this.interactor.visibilityEvents));

        return Unit.INSTANCE;
    }

    public StartStopAction(MainFlowInteractor interactor, MainFlowView view) {
        super(1);

        this.interactor = interactor;
        this.view = view;
    }
}
