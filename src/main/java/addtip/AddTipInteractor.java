/*
 * Connects the add-tip feature to the view and to the parent. While the rib lifecycle lives,
 * feature news is mapped into effects sent to the output consumer, and incoming inputs are mapped
 * into feature wishes. When a view is created it is shown and bound for the span between start and
 * stop. It also stays the target of back presses until it is destroyed.
 */
package addtip;

import android.os.Bundle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.addtip.mapping.AddTipNewsMapper;
import app.addtip.mapping.AddTipViewInputMapper;
import app.booking.store.DispatchConsumer;
import app.ui.scroll.ScrollStateCallbacks;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

public final class AddTipInteractor extends com.badoo.ribs.core.Interactor {
    public static final int INITIAL_STATE = 0;
    public static final int STABILITY;
    public final io.reactivex.ObservableSource<AddTipContract.Input> input;
    public final io.reactivex.functions.Consumer<AddTipContract.Effect> output;
    public final io.reactivex.functions.Consumer<AddTipContract.Input> viewEvents;
    public final AddTipFeature feature;
    /**
     * The current view, or null when none is live; handleBackPress reads it.
     */
    public ScrollStateCallbacks cancellable;

    static {
        STABILITY = 0;
    }

    public AddTipInteractor(final com.badoo.ribs.core.builder.BuildParams<AddTipContract.TipMode> buildParams, final io.reactivex.ObservableSource<AddTipContract.Input> input, final io.reactivex.functions.Consumer<AddTipContract.Effect> output, final AddTipFeature feature) {
        super(buildParams, feature);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.viewEvents = new DispatchConsumer(this, 2);
    }

    @Override
    public void onAttach(androidx.lifecycle.Lifecycle ribLifecycle, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");

        // These two connections exist from the rib's create event to its destroy event, whether or
        // not a view is present.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new kotlin.jvm.functions.Function1() {

            @Override
            public Object invoke(Object p1) {
                com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
                // Feature news is turned into effects by the mapper and pushed to output, the
                // effects consumer the builder took from the dependency.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(feature.getNews(), output), AddTipNewsMapper.INSTANCE));
                // Inputs from the dependency are turned into feature wishes, so the parent can
                // drive the feature without going through the view.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(input, feature), AddTipViewInputMapper.INSTANCE));
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean handleBackPress() {
        ScrollStateCallbacks cancellable = this.cancellable;
        if (cancellable != null) {
            cancellable.onHide();
        }

        // Returns true even when no view is stored, so a back press never passes beyond this rib.
        return true;
    }

    @Override
    public void onViewCreated(app.view.RibView view, androidx.lifecycle.Lifecycle viewLifecycle) {
        AddTipViewModel tipView = (AddTipViewModel) view;
        // The view must implement AddTipViewModel; any other RibView fails the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipView, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Remembered so a later back press can hide this view; it is cleared when the view is destroyed.
        this.cancellable = tipView;
        viewLifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                // The identity check stops the destroy of an older view from clearing a newer view
                // that has already replaced it.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && cancellable == tipView) {
                    cancellable = null;
                }
            }
        });
        tipView.onShow();
        // Bindings made by AddTipStartStopLambda hold only while the view lifecycle is between
        // start and stop.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new AddTipStartStopLambda(this, tipView));
    }
}
