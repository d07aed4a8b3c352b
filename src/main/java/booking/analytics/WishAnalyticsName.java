/*
 * Maps BookingStore.Wish values to short analytics strings by overriding the title and message
 * hooks of AlertPresenter. getTitle yields an event name and getMessage a label, and each returns
 * null for any wish it does not cover.
 */
package booking.analytics;

import app.dialog2.AlertPresenter;
import app.times.state.BookingStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wish -> analytics event mapping for booking.
 */
public final class WishAnalyticsName extends AlertPresenter {
    public static final booking.analytics.WishAnalyticsName INSTANCE = new WishAnalyticsName();

    @java.lang.Override
    public java.lang.String getTitle(java.lang.Object o) {
        BookingStore.Wish wish = (BookingStore.Wish) o;
        // Checked top to bottom: the INSTANCE wishes match by equality and the rest by instanceof.
        // For example, any SelectDate gives "select_date", while ConfirmSelection gets null here.
        return Intrinsics.areEqual(wish, BookingStore.Wish.RefreshDates.INSTANCE) ? "go_today"
                : Intrinsics.areEqual(wish, BookingStore.Wish.LoadNextAvailableTime.INSTANCE) ? "next_available"
                : Intrinsics.areEqual(wish, BookingStore.Wish.NoOp.INSTANCE) ? "put_on_waiting"
                : wish instanceof BookingStore.Wish.SelectDate ? "select_date"
                : wish instanceof BookingStore.Wish.SelectMonth ? "select_month"
                : wish instanceof BookingStore.Wish.SelectTime ? "select_time" : null;
    }

    @java.lang.Override
    public java.lang.String getMessage(java.lang.Object o) {
        BookingStore.Wish wish = (BookingStore.Wish) o;
        return Intrinsics.areEqual(wish, BookingStore.Wish.ConfirmSelection.INSTANCE) ? "Date and Time Selected" : null;
    }
}
