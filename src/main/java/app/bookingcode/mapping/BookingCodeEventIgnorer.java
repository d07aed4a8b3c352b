/*
 * Null-checks a booking-code state and always returns null, so callers wiring it in get no output
 * from any state.
 */
package app.bookingcode.mapping;

import app.bookingcode.BookingCodeContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BookingCodeEventIgnorer implements Function1<BookingCodeContract.BookingCodeState, Void> {
  public static final BookingCodeEventIgnorer INSTANCE = new BookingCodeEventIgnorer();

  @Override
  public Void invoke(BookingCodeContract.BookingCodeState event) {
    Intrinsics.checkNotNullParameter(event, "event");

    return null;
  }
}
