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

import binder.LifecycleScope;

import builder.RibBuildParams;

import connections.Binder2;

import consumers.EventConsumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lifecycles.LifecycleHelper;

import rib.RibInteractor;

import ribview.RibView;

import streams.InputStream2;

import app.confirmation.mapping.ConfirmationInputToEventMapper;
import app.confirmation.mapping.ConfirmationNewsToActionMapper;

/**
 * Interactor for the confirmation screen. It connects the feature to the parent's input and output
 * streams, to child and news consumers, and to the view.
 */
public final class BookingConfirmationInteractor2 extends RibInteractor {
    public static final int DEFAULT_CODE = 0;

    public BookingConfirmationRouter router;

    public final InputStream2<BookingConfirmationInteractor.Input> input;

    public final EventConsumer<BookingConfirmationInteractor.Output> output;

    public final BookingConfirmationFeature feature;

    public final MapsNavigator mapsNavigator;

    public final CalendarEventCreator calendarEventCreator;

    public final EventConsumer<RecurringSelectionFlow.Output> childEvents;

    public final EventConsumer<BookingConfirmationFeature.News> featureEvents;

    public BookingConfirmationInteractor2(RibBuildParams buildParams, InputStream2<BookingConfirmationInteractor.Input> inputStream2, EventConsumer<BookingConfirmationInteractor.Output> consumer, BookingConfirmationFeature bookingConfirmationFeature, MapsNavigator mapsNavigator, CalendarEventCreator calendarEventCreator) {
        super(buildParams, bookingConfirmationFeature);
        this.input = inputStream2;
        this.output = consumer;
        this.feature = bookingConfirmationFeature;
        this.mapsNavigator = mapsNavigator;
        this.calendarEventCreator = calendarEventCreator;
        this.childEvents = new FlowEventConsumer(this, 6);
        this.featureEvents = new FeatureEventConsumer(this, 6);
    }

    /**
     * Back is always reported as handled, so default back navigation never runs from this screen.
     * Instead the feature receives a Reschedule wish.
     */
    @Override
    public final boolean handleBackPress() {
        this.feature.accept(BookingConfirmationFeature.Wish.Reschedule.INSTANCE);
        return true;
    }

    @Override
    public void bindRibLifecycle(Lifecycle ribLifecycle, Bundle bundle) {
        final class CreateDestroyBindings extends Lambda implements Function1 {
            public CreateDestroyBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                LifecycleScope lifecycleScope = (LifecycleScope)obj;
                // Feature news is mapped into outputs for the parent.
                lifecycleScope.bind(Binder2.using(new Pair<>(BookingConfirmationInteractor2.this.feature.news, BookingConfirmationInteractor2.this.output), ConfirmationNewsToActionMapper.INSTANCE));
                // The same news also goes, unmapped, to featureEvents, so every news item reaches
                // both the parent output and this consumer.
                lifecycleScope.bindDirect(new Pair<>(BookingConfirmationInteractor2.this.feature.news, BookingConfirmationInteractor2.this.featureEvents));
                // Inputs from the parent are mapped into feature wishes.
                lifecycleScope.bind(Binder2.using(new Pair<>(BookingConfirmationInteractor2.this.input, BookingConfirmationInteractor2.this.feature), ConfirmationInputToEventMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        LifecycleHelper.createDestroy(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void attachView(RibView view, Lifecycle viewLifecycle) {
        // The view must implement ConfirmationContract; any other view type fails here with a
        // ClassCastException.
        ConfirmationContract contract = (ConfirmationContract)view;
        // The view bindings are active only between start and stop, so the view gets no updates
        // while it is stopped.
        LifecycleHelper.startStop(viewLifecycle, new StartStopBinder(this, contract));
    }
}
