/*
 * Zero-argument function that pushes a Dismiss wish into its relay each time it is invoked;
 * BookingCodeViewImpl gives one to its overlay controller, so dismissing the overlay reaches the
 * feature as a wish.
 */
package app.bookingcode;

import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function0 {
    public final com.jakewharton.rxrelay2.PublishRelay<BookingCodeFeature.Wish> featureRelay;

    @Override
    public Object invoke() {
        this.featureRelay.accept(BookingCodeFeature.Wish.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    public DismissCallback(com.jakewharton.rxrelay2.PublishRelay<BookingCodeFeature.Wish> eventRelay) {
        super(0);
        this.featureRelay = eventRelay;
    }
}
