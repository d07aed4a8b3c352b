/*
 * Handles a successful booking-code result for the choose-barber interactor. It unlocks the barber
 * carried by the event and then asks the feature to confirm. Last, it pushes Loading to the
 * booking-code child's state relay.
 */
package app.renlavo;

import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import app.bookingcode.BookingCodeContract.BookingCodeEvent;
import app.bookingcode.BookingCodeContract.BookingCodeState;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class OnSelectionAction implements Action {
  public final ChooseBarberInteractor interactor;
  public final BookingCodeEvent action;

  @Override
  public final void run() {
    final ChooseBarberInteractor interactor = this.interactor;
    final BookingCodeEvent action = this.action;

    Intrinsics.checkNotNullParameter(interactor, "this$0");

    // Unlock the selected barber.
    BookingCodeEvent.Success selection = (BookingCodeEvent.Success) action;
    // The barber is unlocked before Confirm is sent, so the feature sees the unlock first.
    interactor.feature.accept(new ChooseBarberFeature.Wish.UnlockBarber(selection.getBarber()));

    // Request confirmation.
    interactor.feature.accept(ChooseBarberFeature.Wish.Confirm.INSTANCE);

    // Show the loading state.
    interactor.viewActions.accept(BookingCodeState.Loading.INSTANCE);
  }

  public OnSelectionAction(ChooseBarberInteractor interactor, BookingCodeEvent action) {
    this.interactor = interactor;
    this.action = action;
  }
}
