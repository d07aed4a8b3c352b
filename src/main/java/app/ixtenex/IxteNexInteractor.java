/*
 * Wires the auth home rib's streams in two lifecycle windows. On attach, it binds parent
 * ProcessingStatus values, mapped by IxteNexEventMapper, into the feature for the
 * create-to-destroy span. When the view is created, it hands the view to StartStopBinding for the
 * start-to-stop span. Input, output, feature and analytics are fixed at construction and read by
 * those bindings and by featureEvents.
 */
package app.ixtenex;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.ixtenex.mappers.IxteNexEventMapper;
import app.booking.store.FeatureEventConsumer;

import com.badoo.mvicore.binder.Binder;

import com.privovik.squire.ribs.auth_flow.auth_home.analytics.IxteNexAnalytics;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Interactor;
import app.view.RibView;

/**
 * Connects parent statuses and view wishes to IxteNexFeature and relays events back to the
 * parent.
 */
public final class IxteNexInteractor extends Interactor {
    public static final int DEFAULT_VALUE = 0;
    public final IxteNexAnalytics analytics;
    /**
     * Built from this interactor with selector 2. StartStopBinding feeds the view's wishes into
     * it.
     */
    public final Consumer<IxteNexFeature.Wish> featureEvents;
    public final ObservableSource<IxteNexBuilder.ProcessingStatus> input;
    /**
     * Receives Event values meant for the parent and is exposed through getOutput.
     */
    public final Consumer<IxteNexBuilder.Event> output;
    public final IxteNexFeature feature;

    public IxteNexInteractor(BuildParams buildParams, ObservableSource<IxteNexBuilder.ProcessingStatus> input, Consumer<IxteNexBuilder.Event> output, IxteNexFeature feature, IxteNexAnalytics ixteNexAnalytics) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(ixteNexAnalytics, "analytics");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.analytics = ixteNexAnalytics;
        // Created last, after output and feature are assigned, because it is given this
        // interactor.
        this.featureEvents = new FeatureEventConsumer(this, 2);
    }

    public final Consumer<IxteNexBuilder.Event> getOutput() {
        return this.output;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Feeds processing statuses from the parent into the feature while the rib exists.
        final class CreateDestroyBinding extends Lambda implements Function1 {
            CreateDestroyBinding() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Binder lifecycleScope = (Binder) obj;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                ObservableSource<IxteNexBuilder.ProcessingStatus> source = input;
                IxteNexFeature ixteNexFeature = feature;
                lifecycleScope.bind(ConnectionKt.using(new Pair<>(source, ixteNexFeature), IxteNexEventMapper.instance));
                return Unit.INSTANCE;
            }
        }
        // createDestroy activates the binding at lifecycle create and disposes it at destroy, so
        // statuses reach the feature for the whole life of the rib, independent of the view.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBinding());
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        IxteNexView ixteNexView = (IxteNexView) view;
        Intrinsics.checkNotNullParameter(ixteNexView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // startStop activates the view bindings on each start and disposes them on stop. Feature
        // state and wishes therefore flow only while the view is started, and they resume after
        // every restart.
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBinding(this, ixteNexView));
    }
}
