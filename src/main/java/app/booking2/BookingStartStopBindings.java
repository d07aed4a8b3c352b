/*
 * On each start of the view it binds eight connections, all disposed on stop. Feature state goes
 * to the view through BookingStateMapper and unmapped to the presenter's featureStates. View
 * events go to the feature, to ViewEventSink and raw to the presenter. Activity results go to
 * resultEvents, a Google Pay single to backEvents, and auth state, through
 * AuthFeatureToBookingMapper, back into the feature.
 */
package app.booking2;

import com.privovik.squire.data.GooglePayService;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import java.util.Objects;

import app.booking.mapping.BookingEventForwarder;
import app.booking.mapping.BookingEventMapper;
import app.booking.mapping.BookingStateMapper;
import app.payment.CallbackAdapter;
import kotlin.Pair;
import kotlin.Unit;
import com.badoo.mvicore.binder.ConnectionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.mvicore.binder.Binder;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;
import viewevents.ViewEventSink;

// Bindings between the booking feature, its view and the presenter streams while the view is started.
public final class BookingStartStopBindings extends Lambda implements Function1 {
    public final BookingPresenter $presenter;
    public final ProcessingView $view;

    public BookingStartStopBindings(BookingPresenter bookingPresenter, ProcessingView processingView) {
        super(1);
        this.$presenter = bookingPresenter;
        this.$view = processingView;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        ProcessingView processingView = this.$view;
        BookingFeature bookingFeature = this.$presenter.feature;
        ProcessingView processingView2 = this.$view;
        lifecycleScope.bind(ConnectionKt.using(new Pair(bookingFeature, processingView), BookingStateMapper.INSTANCE));
        lifecycleScope.bind(new Pair(this.$presenter.feature, this.$presenter.featureStates));
        // The same view event reaches the feature, the sink and the presenter through three
        // independent connections.
        lifecycleScope.bind(ConnectionKt.using(new Pair(processingView2, this.$presenter.feature), BookingEventMapper.INSTANCE));
        lifecycleScope.bind(ConnectionKt.using(new Pair(processingView2, ViewEventSink.INSTANCE), BookingEventForwarder.INSTANCE));
        lifecycleScope.bind(new Pair(processingView2, this.$presenter.viewEvents));
        // asObservable turns the presenter's activity-result flow into an Rx Observable with an
        // empty coroutine context; it is collected only while this binding is active.
        lifecycleScope.bind(new Pair(RxConvertKt.asObservable(this.$presenter.activityResultProvider.getResults(), EmptyCoroutineContext.INSTANCE), this.$presenter.resultEvents));
        GooglePayService googlePayService = this.$presenter.googlePayService;
        // A null service fails here with NullPointerException before any single is built.
        Objects.requireNonNull(googlePayService);
        // The single is created again on every start, so CallbackAdapter calls into the service
        // again each time the view starts.
        lifecycleScope.bind(new Pair(new SingleCreate<>(new CallbackAdapter(googlePayService)).toObservable(), this.$presenter.backEvents));
        // Auth state changes reach the feature as UpdateAuthorizeState wishes.
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.$presenter.authFeature, this.$presenter.feature), AuthFeatureToBookingMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
