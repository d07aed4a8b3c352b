/*
 * Connects the reserve-and-pay feature with its parent, its view and three child screens. Parent
 * updates flow into the feature, and feature news flows to the parent output and to an internal
 * consumer; both bindings last from attach to destroy. View bindings last from start to stop.
 * Relays and consumers built in the constructor are public fields that the child Dependencies
 * classes and action getters read. Children therefore share the same streams as the rib.
 */
package app.payment3;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.agreement.DateUi;
import app.appointment.details.ActionConsumer;
import app.booking.store.DispatchConsumer;
import app.booking.store.EffectHandler;
import app.booking.store.FeatureEventConsumer;
import app.consent.ui.ConsentNavEvent;
import app.paymentselect.ChooseCardContract;
import app.weltemex.mapping.WelteMexInputMapper;
import app.weltemex.mapping.WelteMexNewsMapper;

import choosecard.ChooseCardSmall;
import dortera.DorteRa;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexBuilder;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexRouter;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;

import io.reactivex.ObservableSource;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Interactor;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Pair;
import kotlin.Unit;

import com.badoo.ribs.core.builder.BuildParams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.RibView;

import com.badoo.mvicore.binder.Binder;

public final class WelteMexRib extends Interactor {
    public static final int INITIAL_STATE = 0;
    public static final int INITIAL_VALUE;
    public final ObservableSource<WelteMexContract.Update> input;
    public final Consumer<WelteMexContract.Action> output;
    public final WelteMexFeature feature;
    public final Consumer<WelteMexFeature.Action> featureOutputs;
    /**
     * Both BehaviorRelays replay their latest value, so a child attached after an emission still
     * gets the current navigation or date state.
     */
    public final BehaviorRelay<ChooseCardContract.ChooseCardNavigation> childInputRelay;
    public final Consumer<ChooseCardContract.ChooseCardAction> chooseCardOutputs;
    public final BehaviorRelay<DateUi.State> childStateRelay;
    public final Consumer<DateUi.Output> dateOutputs;
    /**
     * Unlike the BehaviorRelays, this PublishRelay does not replay. The date child sees only the
     * inputs sent after it subscribes.
     */
    public final PublishRelay<DateUi.Input> agreementInput;
    public final BehaviorRelay<Object> childEventRelay;
    public final Consumer<ConsentNavEvent> consentOutputs;
    /**
     * Assigned from outside after construction. getRouter throws until it is set.
     */
    public WelteMexRouter router;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The relays and consumers are created here, before any child dependency or binding reads
     * them. Each consumer holds this rib.
     */
    public WelteMexRib(BuildParams<WelteMexBuilder.Params> buildParams, ObservableSource<WelteMexContract.Update> input, Consumer<WelteMexContract.Action> output, WelteMexFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.childInputRelay = BehaviorRelay.create();
        this.childStateRelay = BehaviorRelay.create();
        this.childEventRelay = BehaviorRelay.create();
        this.agreementInput = PublishRelay.create();
        this.featureOutputs = new FeatureEventConsumer(this, 8);
        this.chooseCardOutputs = new ActionConsumer(this, 3);
        this.dateOutputs = new DispatchConsumer(this, 11);
        this.consentOutputs = new EffectHandler(this, 12);
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        final class CreateDestroyBinder extends Lambda<Unit> implements Function1<Binder, Unit> {
            public CreateDestroyBinder() {
                super(1);
            }

            @Override
            public Unit invoke(Binder lifecycleScope) {
                Binder createDestroy = lifecycleScope;
                Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
                // Feature news has two sinks. The news mapper converts it for the parent output,
                // and featureOutputs receives it unconverted.
                createDestroy.bind(ConnectionKt.using(new Pair(WelteMexRib.this.feature.getNews(), WelteMexRib.this.output), WelteMexNewsMapper.INSTANCE));
                createDestroy.bind(new Pair(WelteMexRib.this.feature.getNews(), WelteMexRib.this.featureOutputs));
                // Parent updates reach the feature only through WelteMexInputMapper.
                createDestroy.bind(ConnectionKt.using(new Pair(WelteMexRib.this.input, WelteMexRib.this.feature), WelteMexInputMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBinder());
    }

    @Override
    public void onViewCreated(RibView ribView, Lifecycle viewLifecycle) {
        // The view must be a PaymentScreen, or this cast throws. Its bindings are scoped to the
        // view lifecycle's start and stop.
        PaymentScreen view = (PaymentScreen) ribView;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        LifecycleExtensionsKt.startStop(viewLifecycle, new WelteMexStartStopBinder(this, view));
    }

    public final DorteRa.Actions getDorteRaActions() {
        // Shares agreementInput and dateOutputs with the date child, so outputs from either path
        // reach the same consumer.
        return new DorteRa.Actions(this.agreementInput, this.dateOutputs);
    }

    public final ChooseCardSmall.Actions getChooseCardActions() {
        // Uses the same relay and consumer that ChooseCardDependencies exposes, so both views of
        // the card child stay in sync.
        return new ChooseCardSmall.Actions(this.childInputRelay, this.chooseCardOutputs);
    }

    public final Consumer<ConsentNavEvent> getMarketingConsentActions() {
        return this.consentOutputs;
    }

    public final WelteMexRouter getRouter() {
        WelteMexRouter router = this.router;
        if (router == null) {
            // Kotlin's uninitialized-property check always throws. The throw null that follows
            // only satisfies Java's flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return router;
    }
}
