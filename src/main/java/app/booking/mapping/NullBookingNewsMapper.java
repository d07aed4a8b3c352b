/*
 * Accepts a booking feature event, checks that it is not null and always returns null, so no event
 * is passed on as news.
 */
package app.booking.mapping;

import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullBookingNewsMapper implements Function1 {
    public static final NullBookingNewsMapper INSTANCE = new NullBookingNewsMapper();

    @Override
    public Object invoke(Object o) {
        BookingFeature.Event news = (BookingFeature.Event) o;
        Intrinsics.checkNotNullParameter(news, "news");
        return null;
    }
}
