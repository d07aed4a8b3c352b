/*
 * Kotlin one-argument callback handed to the booking cart scroll actions. Given the sheet
 * behavior, it sets the controller's short appearance when restoreShortAppearance is true and
 * otherwise leaves the behavior untouched. It returns Unit either way.
 */
package booking.cart.bottomsheet;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BehaviorStateCallback extends Lambda implements Function1 {
   /**
    * Fixed at construction; render passes its own restoreShortAppearance argument straight in.
    */
   public final boolean restoreShortAppearance;
   public final BookingCartSheetController controller;

   public BehaviorStateCallback(boolean restoreShortAppearance, BookingCartSheetController controller) {
      super(1);
      this.restoreShortAppearance = restoreShortAppearance;
      this.controller = controller;
   }

   @Override
   public Object invoke(Object o) {
      // The cast throws ClassCastException if the argument is not a
      // BookingCartBottomSheetBehavior.
      SquireBottomSheetBehavior behavior = (BookingCartBottomSheetBehavior)o;
      if(this.restoreShortAppearance) {
         behavior.setAppearance(this.controller.shortAppearance);
      }

      return Unit.INSTANCE;
   }
}
