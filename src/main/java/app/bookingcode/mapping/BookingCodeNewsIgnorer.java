/*
 * Accepts any booking-code feature news, checks it for null, and always returns null, so no news
 * ever becomes a contract event.
 */
package app.bookingcode.mapping;

import app.bookingcode.BookingCodeContract;

import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BookingCodeNewsIgnorer implements Function1<BookingCodeFeature.News, BookingCodeContract.BookingCodeEvent> {
  public static final BookingCodeNewsIgnorer INSTANCE = new BookingCodeNewsIgnorer();

  @Override
  public BookingCodeContract.BookingCodeEvent invoke(BookingCodeFeature.News news) {
    Intrinsics.checkNotNullParameter(news, "news");

    return null;
  }
}
