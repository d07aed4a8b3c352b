/*
 * Runs the small card chooser's logic between its feature, the parent, the pay service and the
 * view. On attach it binds four links for the rib's whole life: feature news to the parent output
 * and to a news consumer, parent navigation into the feature, and the pay service's one-shot
 * availability result to a consumer. When the view is created, it keeps the view as the back-press
 * target, shows it, and binds view and feature for each start-stop span. The builder sets the
 * router after construction, since the add-card dependencies read this interactor's route output.
 */
package app.paymentselect;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import addnewcard.AddNewCard;

import app.appointment.details.ActionConsumer;

import com.badoo.mvicore.binder.Binder;

import com.badoo.ribs.core.builder.BuildParams;

import app.feature.evlevan.CardNewsMapper;
import app.feature.evlevan.IgnoreCardEventAction;

import com.privovik.squire.data.GooglePayService;
import com.privovik.squire.ribs.booking_flow.choose_card_small.ChooseCardSmallRouter;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;

import com.badoo.mvicore.binder.ConnectionKt;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import app.payment.CallbackAdapter;

import com.badoo.ribs.core.Interactor;

import app.booking.store.FeatureEventConsumer;
import app.booking.store.DispatchConsumer;
import app.booking.store.EffectHandler;

import app.ui.scroll.ScrollStateCallbacks;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.internal.operators.single.SingleCreate;

import app.view.RibView;

public final class ChooseCardSmallInteractor extends Interactor {
    public static final int INITIAL_STATE = 0;
    public static final int INITIAL_VALUE;
    /**
     * Navigation stream from the parent; it is fed into the feature on attach and into the card
     * selection consumer while the view is started.
     */
    public final ObservableSource<ChooseCardContract.ChooseCardNavigation> input;
    public final GooglePayService googlePayService;
    /**
     * Parent's action sink, which receives feature news after CardNewsMapper converts it.
     */
    public final Consumer<ChooseCardContract.ChooseCardAction> output;
    /**
     * These four sinks are created in the constructor around this interactor, and each is the
     * target of one binding below.
     */
    public final Consumer<ChooseCardContract.ChooseCardNavigation> cardSelectionOutput;
    public final ChooseCardSmallFeature feature;
    public final Consumer<Boolean> payAvailabilityOutput;
    public final Consumer<ChooseCardSmallFeature.News> featureStateOutput;
    public final Consumer<AddNewCard.Event> routeOutput;
    /**
     * Set by the builder right after construction, not in the constructor.
     */
    public ChooseCardSmallRouter router;
    /**
     * The view currently shown, kept for back presses; it is cleared when that same view's
     * lifecycle is destroyed.
     */
    public ScrollStateCallbacks disposable;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public boolean handleBackPress() {
        ScrollStateCallbacks callbacks = this.disposable;
        if (callbacks != null) {
            callbacks.onHide();
        }
        return true;
    }

    public ChooseCardSmallInteractor(BuildParams buildParams,
            ObservableSource<ChooseCardContract.ChooseCardNavigation> input,
            Consumer<ChooseCardContract.ChooseCardAction> output,
            ChooseCardSmallFeature feature,
            GooglePayService googlePayService) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(googlePayService, "googlePayService");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.googlePayService = googlePayService;
        // Each consumer wraps this interactor, so it can reach the interactor's fields once
        // construction is done.
        this.cardSelectionOutput = new FeatureEventConsumer(this, 7);
        this.payAvailabilityOutput = new ActionConsumer(this, 2);
        this.featureStateOutput = new DispatchConsumer(this, 7);
        this.routeOutput = new EffectHandler(this, 7);
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Bindings that live from creation to destruction of the rib
        final class AttachBindings extends Lambda implements Function1 {
            public AttachBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Binder scope = (Binder) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$createDestroy");
                // Feature news reach the parent only as the actions CardNewsMapper yields for
                // them.
                scope.bind(ConnectionKt.using(new Pair(ChooseCardSmallInteractor.this.feature.getNews(), ChooseCardSmallInteractor.this.output), CardNewsMapper.INSTANCE));
                scope.bind(new Pair(ChooseCardSmallInteractor.this.feature.getNews(), ChooseCardSmallInteractor.this.featureStateOutput));
                // Parent navigation becomes feature input through the IgnoreCardEventAction
                // mapper.
                scope.bind(ConnectionKt.using(new Pair(ChooseCardSmallInteractor.this.input, ChooseCardSmallInteractor.this.feature), IgnoreCardEventAction.INSTANCE));
                GooglePayService service = ChooseCardSmallInteractor.this.googlePayService;
                // Fails fast with a NullPointerException if the service is missing.
                Objects.requireNonNull(service);
                CallbackAdapter callbackAdapter = new CallbackAdapter(service);
                // Wraps the pay service's callback in a Single, so availability is reported at
                // most once and the binding then ends; each attach starts a new check.
                Observable availability = new SingleCreate<>(callbackAdapter).toObservable();
                scope.bind(new Pair(availability, ChooseCardSmallInteractor.this.payAvailabilityOutput));
                return Unit.INSTANCE;
            }
        }
        // createDestroy subscribes these bindings on the rib's create and disposes them on its
        // destroy.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new AttachBindings());
    }

    @Override
    public void onViewCreated(RibView ribView, Lifecycle viewLifecycle) {
        PaymentSelectionContract view = (PaymentSelectionContract) ribView;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Remembered so that back presses can hide this view.
        this.disposable = view;
        viewLifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The identity check stops an older view's destroy from clearing a newer view that
                // has replaced it.
                if (event == Lifecycle.Event.ON_DESTROY && disposable == view) {
                    disposable = null;
                }
            }
        });
        // The view is shown right away, before the start-stop bindings connect.
        view.onShow();
        // The feature, view and navigation bindings connect on each start and drop on each stop of
        // the view lifecycle.
        LifecycleExtensionsKt.startStop(viewLifecycle, new ChooseCardSmallStartStop(this, view));
    }
}
