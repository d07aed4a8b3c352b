/*
 * Connects the lookup feature to its parent flow and to the verification view. On attach it binds
 * feature news to the parent output and the parent input to the feature for the rib's
 * create-to-destroy lifetime. On view creation it passes the view and itself to
 * ValriNixStreamBinder for the view's start-to-stop lifetime. It builds two listeners in the
 * constructor, an EventConsumer of kind 0 and an EventHandler of kind 2, and those view bindings
 * reuse them.
 */
package app.lookup;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.booking.store.EventHandler;
import valrinix.mapping.NewsToEventMapper;
import valrinix.mapping.NoOpEventMapper;
import app.main.BooleanSource;

import io.reactivex.ObservableSource;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics.ValriNixAnalytics;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValriNixInteractor extends com.badoo.ribs.core.Interactor {
    /**
     * Always 0, set in the static initializer; nothing in this class reads it.
     */
    public static final int INITIAL_STATE;
    public final ObservableSource<ValriNixComponent.LookupAction> input;
    public final Consumer<ValriNixComponent.LookupState> output;
    public final ValriNixFeature feature;
    public final BooleanSource keyboardUpdatesProvider;
    public final ValriNixAnalytics analytics;
    /**
     * Receives verification view actions; as EventConsumer kind 0 it turns Dismiss into the Idle
     * lookup state on the output.
     */
    public final Consumer<VerificationCodeComponent.VerificationCodeAction> routerListener;
    /**
     * Receives keyboard visibility values that ValriNixStreamBinder feeds from
     * keyboardUpdatesProvider.
     */
    public final Consumer<Boolean> keyboardListener;

    static {
        INITIAL_STATE = 0;
    }

    public ValriNixInteractor(com.badoo.ribs.core.builder.BuildParams buildParams, ObservableSource<ValriNixComponent.LookupAction> input, Consumer<ValriNixComponent.LookupState> consumer, ValriNixFeature feature, BooleanSource booleanSource, ValriNixAnalytics valriNixAnalytics) {
        super(buildParams, feature);
        // The checks run after the super call; any null argument throws NullPointerException
        // naming its parameter, and nothing is stored.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(booleanSource, "keyboardUpdatesProvider");
        Intrinsics.checkNotNullParameter(valriNixAnalytics, "instance");
        this.input = input;
        this.output = consumer;
        this.feature = feature;
        this.keyboardUpdatesProvider = booleanSource;
        this.analytics = valriNixAnalytics;
        // Both listeners are built once here, so every start-stop rebinding of the view reuses the
        // same listener objects.
        this.routerListener = new EventConsumer(this, 0);
        this.keyboardListener = new EventHandler(this, 2);
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Runs once on create through createDestroy; the bindings it makes are disposed when the
        // rib lifecycle is destroyed.
        final class AttachBindings extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                com.badoo.mvicore.binder.Binder lifecycleScope = (com.badoo.mvicore.binder.Binder) o;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                ValriNixInteractor interactor = ValriNixInteractor.this;
                io.reactivex.subjects.PublishSubject<ValriNixFeature.Event> news = interactor.feature.news;
                Consumer<ValriNixComponent.LookupState> output = interactor.output;
                // Feature news reaches the parent output through NEWS_MAPPER, while the parent
                // input reaches the feature through NO_OP_MAPPER.
                lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(news, output), NewsToEventMapper.NEWS_MAPPER));
                ObservableSource<ValriNixComponent.LookupAction> input = interactor.input;
                ValriNixFeature feature = interactor.feature;
                lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(input, feature), NoOpEventMapper.NO_OP_MAPPER));
                return Unit.INSTANCE;
            }

            public AttachBindings() {
                super(1);
            }
        }
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new AttachBindings());
    }

    @Override
    public void onViewCreated(app.view.RibView view, Lifecycle viewLifecycle) {
        // The view must be a VerificationCodeComponent; any other RibView fails this cast.
        VerificationCodeComponent verificationCodeComponent = (VerificationCodeComponent) view;
        Intrinsics.checkNotNullParameter(verificationCodeComponent, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // The stream bindings are made on each view start and disposed on stop, so they are
        // rebuilt after every restart.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new ValriNixStreamBinder(this, verificationCodeComponent));
    }
}
