/*
 * Translates booking-code feature news into contract events for the caller: dismissal becomes the
 * singleton dismissed event, and success carries the barber along.
 */
package app.bookingcode.mapping;

import app.bookingcode.BookingCodeContract;

import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BookingCodeNewsMapper implements Function1<BookingCodeFeature.News, BookingCodeContract.BookingCodeEvent> {
  public static final BookingCodeNewsMapper INSTANCE = new BookingCodeNewsMapper();

  @Override
  public BookingCodeContract.BookingCodeEvent invoke(BookingCodeFeature.News news) {
    Intrinsics.checkNotNullParameter(news, "news");

    if (news instanceof BookingCodeFeature.News.Dismissed) {
      return BookingCodeContract.BookingCodeEvent.Dismissed.INSTANCE;
    }
    if (news instanceof BookingCodeFeature.News.Success) {
      return new BookingCodeContract.BookingCodeEvent.Success(((BookingCodeFeature.News.Success) news).getBarber());
    }
    if (news instanceof BookingCodeFeature.News.Revealed) {
      // Revealed news is deliberately dropped; null means no outward event.
      return null;
    }
    // Any news subtype added later without a branch here fails loudly rather than being silently
    // ignored.
    throw new NoWhenBranchMatchedException();
  }
}
