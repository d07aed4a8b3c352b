package booking.aboutlocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirms the location choice by dispatching ChooseConfirmed to the fragment.
 */
public final class ShowAboutLocationAction extends Lambda implements Function0 {
   public final BookingAboutLocationFragment this$0;

   public ShowAboutLocationAction(BookingAboutLocationFragment fragment) {
      super(0);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke() {
      // The 0L, 1, null form leaves the first ChooseConfirmed argument at its default.
      this.this$0.dispatch(new BookingAboutLocation.Event.ChooseConfirmed(0L, 1, null));
      return Unit.INSTANCE;
   }
}
