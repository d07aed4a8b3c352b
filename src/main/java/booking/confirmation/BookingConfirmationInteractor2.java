/*
 * Runs the confirmation screen's logic by connecting streams rather than holding state. On attach
 * it binds the feature's news to the parent output through a mapper and, unmapped, to
 * featureEvents. It also binds the parent input to the feature through another mapper, for the
 * create–destroy span of the RIB lifecycle. When a view is created, StartStopBinder links feature
 * and view for each start–stop span. Back presses become a Reschedule wish, and the router field
 * is filled in by the builder after construction.
 */
package booking.confirmation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.BookingConfirmationRouter;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;

import actions.FlowEventConsumer;

import app.booking.store.FeatureEventConsumer;
import app.recurring.RecurringSelectionFlow;

import com.badoo.mvicore.binder.Binder;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.badoo.ribs.core.Interactor;

import app.view.RibView;

import io.reactivex.ObservableSource;

import app.confirmation.mapping.ConfirmationInputToEventMapper;
import app.confirmation.mapping.ConfirmationNewsToActionMapper;

public final class BookingConfirmationInteractor2 extends Interactor {
    public static final int DEFAULT_CODE = 0;

    /**
     * Not final, because the builder assigns it only after the router exists; it is null before
     * that.
     */
    public BookingConfirmationRouter router;

    public final ObservableSource<BookingConfirmationInteractor.BookingConfirmationArgs> input;

    public final Consumer<BookingConfirmationInteractor.BookingConfirmationOutput> output;

    public final BookingConfirmationFeature feature;

    public final MapsNavigator mapsNavigator;

    public final CalendarEventCreator calendarEventCreator;

    /**
     * Receives RecurringSelectionFlow states from the child, handed out through
     * BookingConfirmationDependencies.getStates.
     */
    public final Consumer<RecurringSelectionFlow.State> childEvents;

    /**
     * Fed from the feature's news stream by the second binding in onAttach.
     */
    public final Consumer<BookingConfirmationFeature.Display> featureEvents;

    public BookingConfirmationInteractor2(BuildParams buildParams, ObservableSource<BookingConfirmationInteractor.BookingConfirmationArgs> inputStream2, Consumer<BookingConfirmationInteractor.BookingConfirmationOutput> consumer, BookingConfirmationFeature bookingConfirmationFeature, MapsNavigator mapsNavigator, CalendarEventCreator calendarEventCreator) {
        super(buildParams, bookingConfirmationFeature);
        this.input = inputStream2;
        this.output = consumer;
        this.feature = bookingConfirmationFeature;
        this.mapsNavigator = mapsNavigator;
        this.calendarEventCreator = calendarEventCreator;
        this.childEvents = new FlowEventConsumer(this, 6);
        this.featureEvents = new FeatureEventConsumer(this, 6);
    }

    @Override
    public final boolean handleBackPress() {
        // Returning true marks every back press as handled here, so none reaches the parent; what
        // Reschedule does is left to the feature.
        this.feature.accept(BookingConfirmationFeature.Wish.Reschedule.INSTANCE);
        return true;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        final class CreateDestroyBindings extends Lambda implements Function1 {
            public CreateDestroyBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Binder lifecycleScope = (Binder)obj;
                // Order of the three bindings: news goes mapped to the parent output, news goes
                // raw to featureEvents, and parent input goes mapped into the feature as wishes.
                lifecycleScope.bind(ConnectionKt.using(new Pair<>(BookingConfirmationInteractor2.this.feature.getNews(), BookingConfirmationInteractor2.this.output), ConfirmationNewsToActionMapper.INSTANCE));
                lifecycleScope.bind(new Pair<>(BookingConfirmationInteractor2.this.feature.getNews(), BookingConfirmationInteractor2.this.featureEvents));
                lifecycleScope.bind(ConnectionKt.using(new Pair<>(BookingConfirmationInteractor2.this.input, BookingConfirmationInteractor2.this.feature), ConfirmationInputToEventMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        // createDestroy keeps these bindings from create to destroy of the RIB lifecycle,
        // independent of whether a view exists.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        // The view must implement ConfirmationContract, or this cast throws ClassCastException.
        ConfirmationContract contract = (ConfirmationContract)view;
        // View bindings live only between start and stop of the view lifecycle, so they are
        // dropped and rebuilt as the view stops and starts, unlike the onAttach bindings.
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBinder(this, contract));
    }
}
