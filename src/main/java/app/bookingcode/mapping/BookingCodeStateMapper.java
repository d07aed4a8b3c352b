/*
 * Builds the booking-code screen's view state from the feature state. It takes the barber's name,
 * initials and thumbnail, passes the lock state through, and derives whether validation may run.
 */
package app.bookingcode.mapping;


import app.bookingcode.BookingCodeViewModel;

import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BookingCodeStateMapper implements Function1<BookingCodeFeature.State, BookingCodeViewModel.BookingCodeViewState> {
  public static final BookingCodeStateMapper INSTANCE = new BookingCodeStateMapper();

  @Override
  public BookingCodeViewModel.BookingCodeViewState invoke(BookingCodeFeature.State state) {
    Intrinsics.checkNotNullParameter(state, "state");

    // First and last name are joined by a newline, so they render on two lines.
    String name = state.barber.getFirstName() + "\n" + state.barber.getLastName();
    String initials = state.barber.getInitials();
    String photoUrl = state.barber.getPhotoThumbnailUrl();
    // A missing thumbnail becomes an empty string, so the view state never holds a null URL.
    if (photoUrl == null) photoUrl = "";

    // The final flag is true only when canValidate holds and the lock is not Processing; during
    // Processing it is forced false.
    return new BookingCodeViewModel.BookingCodeViewState(
        name,
        initials,
        photoUrl,
        state.lockState,
        (state.lockState != BookingCodeFeature.State.LockState.Processing) && state.canValidate
    );
  }
}
