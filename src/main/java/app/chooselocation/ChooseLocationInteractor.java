/*
 * Connects the location-choosing feature with its view, its parent and its child nodes. On attach
 * it creates bindings that last until destroy: parent navigation feeds the feature, and feature
 * state goes to the parent output and to featureEvents. When the view is created, bindings that
 * last from start to stop link the view and the feature, and the view is cleaned up when it is
 * destroyed. Back presses are consumed while the feature is full screen or transitioning. The
 * router is assigned from outside and must be set before getRouter is called.
 */
package app.chooselocation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationBuilder;
import androidx.lifecycle.DefaultLifecycleObserver;
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationRouter;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import app.chooselocation3.ChooseLocationActionMapper;
import app.chooselocation3.ChooseLocationNewsMapper;
import app.permissions.rib.PermissionsRequestInput;
import app.permissions.rib.PermissionsRequestOutput;

import app.booking.store.DispatchConsumer;
import app.booking.store.EffectHandler;
import app.booking.store.EventConsumer;

import io.reactivex.ObservableSource;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Interactor;

import kotlin.Pair;
import kotlin.Unit;

import com.badoo.ribs.core.builder.BuildParams;

import location.search.RecentSearchIntent;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.badoo.mvicore.binder.Binder;

import app.view.RibView;

import logging.Logger;

import app.booking.formatting.SessionFlags;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseLocationInteractor extends Interactor {
    public static final int INITIAL_STATE = 0;
    /**
     * Sink towards the parent; it receives feature state mapped by ChooseLocationNewsMapper once
     * the node has attached.
     */
    public final Consumer<ChooseLocationContract.Action> output;
    public final MapsNavigator mapsNavigator;
    public final ChooseLocationFeature feature;
    /**
     * Holds the latest input for the permissions-request child and replays it to each new
     * subscriber.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<PermissionsRequestInput> navigationRelay;
    /**
     * Navigation from the parent, mapped into feature input by ChooseLocationActionMapper while
     * attached.
     */
    public final ObservableSource<ChooseLocationContract.Navigation> input;
    public final Consumer<PermissionsRequestOutput> permissionEvents;
    public final Consumer<RecentSearchIntent> scopeEvents;
    public final Consumer<ChooseLocationFeature.News> featureEvents;

    /**
     * Stays null until it is assigned from outside; read it through getRouter, which fails while
     * it is unset.
     */
    public ChooseLocationRouter router;

    public ChooseLocationInteractor(BuildParams<ChooseLocationBuilder.Params> buildParams, ObservableSource<ChooseLocationContract.Navigation> input, Consumer<ChooseLocationContract.Action> output, ChooseLocationFeature feature, MapsNavigator mapsNavigator, SessionFlags shopNameHelper) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(mapsNavigator, "mapsNavigator");
        Intrinsics.checkNotNullParameter(shopNameHelper, "shopNameHelper");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.mapsNavigator = mapsNavigator;
        // Created with no initial value, so subscribers receive nothing until a value is pushed.
        this.navigationRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
        this.featureEvents = new DispatchConsumer(this, 8);
        this.permissionEvents = new EffectHandler(this, 8);
        this.scopeEvents = new EventConsumer(this, 6);
    }

    @Override
    public boolean handleBackPress() {
        // Full screen is checked first, so a state that is both full screen and transitioning
        // still closes full screen.
        if (this.feature.getState().fullScreen) {
            // The feature performs the close; the true returned below marks the press as consumed,
            // so the parent does not act on it too.
            this.feature.accept(ChooseLocationFeature.ChooseLocationAction.CloseRequested.INSTANCE);
        } else if (this.feature.getState().transitioning) {
            // The press is swallowed rather than passed on, so it neither closes anything nor
            // reaches the parent mid-transition.
            Logger.debug("Skipping back press while transitioning");
        } else {
            // Neither case applies; false lets the back press go on to the parent.
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(Lifecycle ribAttachedLifecycle, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(ribAttachedLifecycle, "ribLifecycle");
        // These bindings follow the create and destroy of the attach lifecycle, independent of the
        // view lifecycle.
        final class CreateDestroyBindings extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Binder createDestroy = (Binder) o;
                Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
                // Each feature state is mapped by ChooseLocationNewsMapper and sent to the parent
                // output.
                createDestroy.bind(ConnectionKt.using(new Pair(ChooseLocationInteractor.this.feature.stateSource, ChooseLocationInteractor.this.output), ChooseLocationNewsMapper.INSTANCE));
                // Feature state is also delivered, unmapped, to featureEvents.
                createDestroy.bind(new Pair(ChooseLocationInteractor.this.feature.stateSource, ChooseLocationInteractor.this.featureEvents));
                // Parent navigation is mapped by ChooseLocationActionMapper into feature input.
                createDestroy.bind(ConnectionKt.using(new Pair(ChooseLocationInteractor.this.input, ChooseLocationInteractor.this.feature), ChooseLocationActionMapper.INSTANCE));
                return Unit.INSTANCE;
            }

            CreateDestroyBindings() {
                super(1);
            }
        }
        LifecycleExtensionsKt.createDestroy(ribAttachedLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewAttachedLifecycle) {
        // The RibView must be a ChooseLocationView, or this cast throws before the null check.
        ChooseLocationView chooseLocationView = (ChooseLocationView) view;
        Intrinsics.checkNotNullParameter(chooseLocationView, "view");
        Intrinsics.checkNotNullParameter(viewAttachedLifecycle, "viewLifecycle");
        // View and feature are connected only while the view lifecycle is between start and stop;
        // StartStopBinder sets up the connections.
        LifecycleExtensionsKt.startStop(viewAttachedLifecycle, new StartStopBinder(this, chooseLocationView));
        // Cleanup is tied to the destroy of this particular view's lifecycle, not to the
        // interactor.
        viewAttachedLifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                chooseLocationView.cleanup();
            }
        });
    }

    public final ChooseLocationRouter getRouter() {
        ChooseLocationRouter router = this.router;
        if (router != null) return router;
        // This call always throws, naming "router", so the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }
}
