/*
 * Connects the booking code feature with the parent's state stream and event consumer, and with
 * the view. While the rib exists, feature state is mapped into parent events and parent states are
 * fed into the feature. While the view is started, StartStopAction binds the feature and the view
 * to each other. The current view is kept from onViewCreated until its destroy, so a back press
 * can hide its overlay.
 */
package app.bookingcode;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.booking.store.DispatchConsumer;
import app.bookingcode.mapping.BookingCodeEventIgnorer;
import app.bookingcode.mapping.BookingCodeNewsMapper;
import app.ui.scroll.ScrollStateCallbacks;

import com.privovik.entities.Barber;
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingCodeInteractor extends com.badoo.ribs.core.Interactor {
    public static final int INITIAL_STATE = 0;
    public final io.reactivex.ObservableSource<BookingCodeContract.BookingCodeState> inputs;
    public final io.reactivex.functions.Consumer<BookingCodeContract.BookingCodeEvent> outputs;
    public final BookingCodeFeature feature;

    /**
     * Consumer built around this interactor; StartStopAction passes the parent's input states into
     * it while the view is started.
     */
    public final io.reactivex.functions.Consumer<BookingCodeContract.BookingCodeState> callbackRelay;

    /**
     * Null before the first view is created and after that view is destroyed.
     */
    public ScrollStateCallbacks attachedView;

    public BookingCodeInteractor(com.badoo.ribs.core.builder.BuildParams<Barber> buildParams, io.reactivex.ObservableSource<BookingCodeContract.BookingCodeState> input, io.reactivex.functions.Consumer<BookingCodeContract.BookingCodeEvent> output, BookingCodeFeature feature) {
        super(buildParams, feature);

        this.inputs = input;
        this.outputs = output;
        this.feature = feature;

        callbackRelay = new DispatchConsumer(this, 6);
    }

    @Override
    public boolean handleBackPress() {
        // Returns true in both paths, so a back press always counts as handled; with a view
        // attached it only hides the overlay.
        if (this.attachedView == null) {
            return true;
        }
        this.attachedView.onHide();
        return true;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Bindings kept from create until destroy of the rib
        final class CreateDestroyBindings extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                com.badoo.mvicore.binder.Binder scope = (com.badoo.mvicore.binder.Binder) o;
                Intrinsics.checkNotNullParameter(scope, "$this$createDestroy");

                // Feature state goes out to the parent's event consumer through
                // BookingCodeNewsMapper; this binding lasts from create to destroy, so it also
                // runs while the view is stopped.
                scope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(BookingCodeInteractor.this.feature.stateSource, BookingCodeInteractor.this.outputs), BookingCodeNewsMapper.INSTANCE));

                // Parent states flow into the feature through BookingCodeEventIgnorer.
                scope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(BookingCodeInteractor.this.inputs, BookingCodeInteractor.this.feature), (kotlin.jvm.functions.Function1) BookingCodeEventIgnorer.INSTANCE));

                return Unit.INSTANCE;
            }

            CreateDestroyBindings() {
                super(1);
            }
        }
        // The bindings are made when the rib lifecycle is created and disposed when it is
        // destroyed.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void onViewCreated(app.view.RibView ribView, Lifecycle viewLifecycle) {
        BookingCodeViewModel view = (BookingCodeViewModel) ((BookingCodeViewModel) ribView);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Kept so a back press can hide the overlay; it is cleared when the view goes away.
        this.attachedView = view;
        viewLifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The identity check stops an older view's destroy from clearing a newer view that
                // a later onViewCreated already stored.
                if (event == Lifecycle.Event.ON_DESTROY && attachedView == view) {
                    attachedView = null;
                }
            }
        });
        // The overlay is shown as soon as the view exists.
        view.onShow();
        // The feature and view bindings live only between start and stop of the view lifecycle,
        // and they are made again on each start.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAction(this, view));
    }
}
