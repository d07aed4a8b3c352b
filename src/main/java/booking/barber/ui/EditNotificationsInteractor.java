/*
 * Drives the edit-notifications screen by connecting the feature to the parent's streams for the
 * whole rib lifetime and to the view while that view is started. onAttach registers the
 * create-to-destroy bindings. onViewCreated keeps the current view, shows it and registers
 * StartStopBindings. handleBackPress hides the view. The two listeners are built once in the
 * constructor and reused each time a view starts.
 */
package booking.barber.ui;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.booking.store.EffectHandler;
import app.booking.store.EventConsumer;
import app.notifications.NewsEffectMapper;
import app.notifications.NoOpNotificationEffect;
import app.ui.scroll.ScrollStateCallbacks;

import io.reactivex.ObservableSource;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Interactor;

import com.badoo.ribs.core.builder.BuildParams;

import app.view.RibView;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.binder.Binder;

import io.reactivex.ObservableSource;

public final class EditNotificationsInteractor extends Interactor {

    /**
     * Set in onViewCreated and cleared on that view's ON_DESTROY. It is null before any view
     * exists and after it is destroyed, so every reader checks it first.
     */
    public ScrollStateCallbacks view;
    public final ObservableSource<BarberSelectionView.Action> input;
    public final Consumer<BarberSelectionView.Signal> output;
    public final EditNotificationsFeature feature;

    /**
     * Both listeners hold this interactor. StartStopBindings feeds the view's wishes to the first
     * and the parent input to the second.
     */
    public final Consumer<EditNotificationsFeature.Wish> toggleListener;
    public final Consumer<BarberSelectionView.Action> locationChosenListener;

    public static final int DEFAULT_FLAGS = 0;



    public EditNotificationsInteractor(
        BuildParams buildParams,
        ObservableSource<BarberSelectionView.Action> input,
        Consumer<BarberSelectionView.Signal> output,
        EditNotificationsFeature feature
    ) {
        // The base constructor receives the arguments before the null checks below run.
        super(buildParams, feature);

        Intrinsics.checkNotNullParameter(buildParams,"buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");

        this.input = input;
        this.output = output;
        this.feature = feature;

        this.locationChosenListener = new EffectHandler(this, 16);
        this.toggleListener = new EventConsumer(this, 13);
    }


    @Override
    public boolean handleBackPress() {
        // Returns true whether or not a view is attached, so the back press is reported as handled
        // in every case.
        if (view != null) {
           view.onHide();
        }
        return true;
    }

    @Override
    public void onViewCreated(RibView ribView, Lifecycle viewLifecycle) {
    EditNotificationsView editView = (EditNotificationsView)ribView;
        Intrinsics.checkNotNullParameter(editView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        this.view = editView;
        viewLifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The identity check stops an older view's destroy event from clearing a newer
                // view that a later onViewCreated has set.
                if (event == Lifecycle.Event.ON_DESTROY && view == editView) {
                    view = null;
                }
            }
        });
        // The view is shown before its bindings are registered, and they connect only once the
        // view lifecycle reaches start.
        editView.onShow();
        // The mvicore startStop helper connects the bindings at each ON_START and disconnects them
        // at ON_STOP, so they are live only while the view is started.
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBindings(this, editView));
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        final class CreateDestroyBlock
            extends Lambda
            implements Function1 {

            @Override
            public Object invoke(Object o) {
                Binder scope = (Binder)o;
                Intrinsics.checkNotNullParameter(scope, "$this$createDestroy");

                final EditNotificationsInteractor interactor = EditNotificationsInteractor.this;
                ObservableSource source = interactor.feature.news;

                // Feature news reaches the parent's output only after NewsEffectMapper converts
                // it.
                Pair alertsDeps = new Pair(source, interactor.output);

                scope.bindConnection(ConnectionKt.using(alertsDeps, NewsEffectMapper.instance));

                ObservableSource inputData = interactor.input;

                // The parent's input flows into the feature through NoOpNotificationEffect.
                Pair inputDeps = new Pair(inputData, feature);

                scope.bindConnection(ConnectionKt.using(inputDeps, NoOpNotificationEffect.instance));
                return Unit.INSTANCE;
            }

            public CreateDestroyBlock() {
                super(1);
            }
        }

        // Both connections live from the rib's create to its destroy, so they outlast any single
        // view.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBlock());
    }


}
