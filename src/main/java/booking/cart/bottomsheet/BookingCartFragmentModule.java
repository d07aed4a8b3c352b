/*
 * Toothpick module for the booking cart fragment that declares no bindings of its own.
 */
package booking.cart.bottomsheet;

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;

import toothpick.config.Module;

public final class BookingCartFragmentModule extends Module {
   public BookingCartFragmentModule(BookingCartBottomSheetFragment fragment) {
      super();
   }
}
