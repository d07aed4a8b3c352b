/*
 * Binds the confirmation view to the interactor's feature for one start–stop span of the view
 * lifecycle. Feature states become view models for the view, view events become feature wishes,
 * and the same view events also go to BookingConfirmationTracker.
 */
package booking.confirmation;

import app.confirmation.mapping.ConfirmationEventToActionMapper;
import app.confirmation.mapping.ConfirmationStateToViewModelMapper;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import booking.confirmation2.BookingConfirmationTracker;

public final class StartStopBinder extends Lambda implements Function1 {
    public StartStopBinder(BookingConfirmationInteractor2 bookingConfirmationInteractor, ConfirmationContract confirmationContract) {
        super(1);
        this.interactor = bookingConfirmationInteractor;
        this.view = confirmationContract;
    }

    public final BookingConfirmationInteractor2 interactor;

    public final ConfirmationContract view;

    @Override
    public final Object invoke(Object object) {
        // startStop calls this with the binder for the span, so these three connections exist only
        // while the view is started.
        Binder lifecycleScope = (Binder)object;
        lifecycleScope.bind(ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), ConfirmationStateToViewModelMapper.INSTANCE));
        lifecycleScope.bind(ConnectionKt.using(new Pair<>(this.view, this.interactor.feature), ConfirmationEventToActionMapper.INSTANCE));
        // This binding uses the same mapper as the line above, so the tracker receives exactly the
        // actions sent to the feature, and a change to that mapper changes both.
        lifecycleScope.bind(ConnectionKt.using(new Pair<>(this.view, BookingConfirmationTracker.INSTANCE), ConfirmationEventToActionMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
