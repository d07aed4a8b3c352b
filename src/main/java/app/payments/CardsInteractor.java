/*
 * Connects the cards screen's CardsFeature with the parent's input stream, the parent's output
 * consumer and the view. onAttach binds feature state to the output and to cardSelectedEvents, and
 * binds parent input into the feature, for the span from create to destroy of the rib lifecycle.
 * bindView hands the view bindings to StartStopAction, which keeps them only between start and
 * stop. The relay and consumers built here are also exposed to the add-new-card child through
 * CardsDependencies.
 */
package app.payments;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import addnewcard.AddNewCard;

import app.booking.store.DispatchConsumer;
import app.booking.store.EffectHandler;
import app.booking.store.EventConsumer;
import app.main.ErrorReporter;

import com.badoo.mvicore.binder.ConnectionKt;

import evlevan.NewsToActionMapper;
import evlevan.NoOpEventHandler;

import com.privovik.squire.ribs.home_screen.cards.CardsRouter;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.jakewharton.rxrelay2.BehaviorRelay;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Interactor;

import app.view.RibView;

import io.reactivex.ObservableSource;

public final class CardsInteractor extends Interactor {
    public static final int INITIAL_STATE = 0;
    public static final int MIN_POSITION = 0;
    public final CardsFeature feature;
    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so a child that subscribes
     * late still receives the most recent effect.
     */
    public final BehaviorRelay relay;
    /**
     * Not final because CardsBuilder assigns it right after construction; it is null until then.
     */
    public CardsRouter router;
    public final ObservableSource input;
    public final Consumer output;
    public final ErrorReporter errorShower;
    public final Consumer cardSelectedEvents;
    public final Consumer<PaymentSelection2.PaymentSelectionAction> viewEvents;
    public final Consumer<AddNewCard.Event> addCardResults;

    public CardsInteractor(BuildParams buildParams,
                           ObservableSource input,
                           Consumer output,
                           CardsFeature feature,
                           ErrorReporter errorShower
    ) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(errorShower, "errorShower");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.errorShower = errorShower;
        this.relay = BehaviorRelay.create();
        // Each consumer is built with a reference to this interactor so that events it receives
        // can reach the interactor. viewEvents is bound to the view in StartStopAction, and
        // addCardResults is handed to the child through CardsDependencies.
        this.viewEvents = new DispatchConsumer(this, 12);
        this.cardSelectedEvents = new EffectHandler(this, 13);
        this.addCardResults = new EventConsumer(this, 9);
    }

    @Override
    public void onAttach(final Lifecycle ribLifecycle, Bundle nullable) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // With createDestroy, the Binder connects on create and disposes on destroy, so these
        // bindings survive the view's start and stop cycles.
        LifecycleExtensionsKt.createDestroy(ribLifecycle,
                new Function1<Binder, Unit>() {
                    @Override
                    public Unit invoke(Binder lifecycle) {
                        Intrinsics.checkNotNullParameter(lifecycle, "$this$createDestroy");

                        // Feature state reaches the parent's output only after passing through
                        // NewsToActionMapper.
                        lifecycle.bind(ConnectionKt.using(new Pair(feature.stateSource, output), NewsToActionMapper.INSTANCE));

                        lifecycle.bind(new Pair(feature.stateSource, cardSelectedEvents));

                        // Parent input is fed into the feature with NoOpEventHandler as the
                        // transformer.
                        lifecycle.bind(ConnectionKt.using(new Pair(input, feature), NoOpEventHandler.INSTANCE));

                        return Unit.INSTANCE;
                    }
                }
        );
    }

    @Override
    public void bindView(RibView ribView, Lifecycle viewLifecycle) {
        // The cast is unchecked, so the node must supply a PaymentSelection2, as CardsNode's type
        // parameter requires.
        PaymentSelection2 view = (PaymentSelection2) ribView;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");

        // startStop binds on start and unbinds on stop, so the view bindings are rebuilt each time
        // the view restarts.
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAction(this, view));
    }
}
