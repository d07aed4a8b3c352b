/*
 * Connects the view and the interactor's feature while the view is started. Feature output drives
 * the view, view output drives the feature, feature state also feeds the view's effects, and view
 * output goes to ChooseLocationWishMapper.instance.
 */
package app.chooselocation;

import app.chooselocation3.ChooseLocationStateMapper;

import app.location.ChooseLocationWishMapper;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import com.badoo.mvicore.binder.Binder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StartStopBinder extends Lambda implements Function1 {
    public final ChooseLocationView view;
    public final ChooseLocationInteractor interactor;

    @Override
    public Object invoke(Object o) {
        final Binder startStop = (Binder) o;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");

        // Feature values pass through a fresh ChooseLocationStateMapper before reaching the view.
        startStop.bind(ConnectionKt.using(new Pair(this.interactor.feature, this.view), new ChooseLocationStateMapper()));

        // The view's output goes into the feature unmapped, so the view must emit values the
        // feature accepts.
        startStop.bind(new Pair(this.view, this.interactor.feature));
        startStop.bind(new Pair(this.interactor.feature.stateSource, this.view.getEffects()));

        // The same view output also reaches ChooseLocationWishMapper.instance, a second consumer
        // besides the feature.
        startStop.bind(new Pair(this.view, ChooseLocationWishMapper.instance));

        return Unit.INSTANCE;
    }

    /**
     * invoke receives the Binder from startStop; the bindings made there end when the lifecycle
     * stops and are made again on the next start.
     */
    public StartStopBinder(ChooseLocationInteractor $outer, ChooseLocationView $view) {
        super(1);
        this.interactor = $outer;
        this.view = $view;
    }
}
