/*
 * Connects the reschedule feature to its parent and its view. On attach it binds, for the whole
 * rib lifecycle, the feature's news to the parent's output and the parent's input both to the
 * feature and to a raw consumer. On view creation it hands the view wiring to
 * AttachLifecycleBlock, whose connections live only between view start and stop. The feature,
 * relays and consumers are created once in the constructor, and RescheduleComponent and
 * AttachLifecycleBlock read these fields directly.
 */
package app.reschedule.flow;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.booking.calendar.ChooseTimeContract;
import app.booking.store.DispatchConsumer;
import app.booking.store.EffectHandler;
import app.booking.store.EventConsumer;

import com.badoo.mvicore.binder.ConnectionKt;

import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import app.feature.mappers.RescheduleEventMapper;
import app.feature.mappers.RescheduleNewsMapper;

import com.badoo.ribs.core.Interactor;

import io.reactivex.ObservableSource;

import com.jakewharton.rxrelay2.BehaviorRelay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.binder.Binder;

import app.view.RibView;

public final class RescheduleInteractor extends Interactor {
    public static final int INITIAL_STATE = 0;
    public static final int defaultCode = 0;
    public final ObservableSource<RescheduleContract.Input> input;
    public final Consumer<RescheduleContract.Output> output;
    public final RescheduleFeature rescheduleFeature;
    public final Consumer<RescheduleScreen.Action> lifecycleEvents;
    public final BehaviorRelay<ChooseTimeContract.ChooseTimeInput> resultRelay;
    public final Consumer<ChooseTimeContract.ChooseTimeAction> routeEvents;
    public final Consumer<RescheduleContract.Input> viewModelEvents;

    public RescheduleInteractor(BuildParams buildParams, ObservableSource<RescheduleContract.Input> inputStream2, Consumer<RescheduleContract.Output> consumer, RescheduleFeature rescheduleFeature) {
        // The feature is handed to the base Interactor as well as kept in rescheduleFeature.
        super(buildParams, rescheduleFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(inputStream2, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(rescheduleFeature, "feature");
        this.input = inputStream2;
        this.output = consumer;
        this.rescheduleFeature = rescheduleFeature;

        // Created with no initial value, so subscribers get nothing until something accepts a
        // ChooseTimeInput.
        this.resultRelay = BehaviorRelay.create();
        this.viewModelEvents = new DispatchConsumer(this, 4);
        this.routeEvents = new EffectHandler(this, 2);
        this.lifecycleEvents = new EventConsumer(this, 2);
    }

    @Override
    public void onAttach(Lifecycle lifecycle, Bundle bundle) {
        final class CreateDestroyBlock extends Lambda implements Function1 {

            final RescheduleInteractor $self;

            CreateDestroyBlock(RescheduleInteractor rescheduleInteractor) {
                super(1);
                this.$self = rescheduleInteractor;
            }

            /**
             * Run by createDestroy with a Binder tied to the rib lifecycle's create and destroy,
             * so these bindings outlive any single view.
             */
            public Object invoke(Object obj) {
                Binder lifecycleScope = (Binder) obj;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                // Feature news becomes parent output through RescheduleNewsMapper.
                lifecycleScope.bind(ConnectionKt.using(new Pair(this.$self.rescheduleFeature.getNews(), this.$self.output), RescheduleNewsMapper.INSTANCE));
                // input is bound twice: here it is mapped into feature wishes, and in the next
                // binding it passes unchanged to viewModelEvents.
                lifecycleScope.bind(ConnectionKt.using(new Pair(this.$self.input, this.$self.rescheduleFeature), RescheduleEventMapper.INSTANCE));
                lifecycleScope.bind(new Pair(this.$self.input, this.$self.viewModelEvents));
                return Unit.INSTANCE;
            }
        }
        Intrinsics.checkNotNullParameter(lifecycle, "ribLifecycle");
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyBlock(this));
    }

    @Override
    public void onViewCreated(RibView ribView, Lifecycle viewLifecycle) {
        // The cast throws ClassCastException for any view that is not a RescheduleScreen.
        Intrinsics.checkNotNullParameter((RescheduleScreen) ribView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Each created view gets its own block and bindings, scoped to that view's lifecycle.
        LifecycleExtensionsKt.startStop(viewLifecycle, new AttachLifecycleBlock(this, (RescheduleScreen) ribView));
    }
}
