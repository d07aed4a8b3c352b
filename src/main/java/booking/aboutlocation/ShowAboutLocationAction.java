/*
 * Forwards the user's choice to the about-location fragment as a choose-confirmed message. The
 * timestamp is milliseconds since boot, so it can be compared only with other elapsedRealtime
 * values, not with wall-clock time.
 */
package booking.aboutlocation;

import android.os.SystemClock;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAboutLocationAction extends Lambda implements Function0 {
   public final BookingAboutLocationFragment this$0;

   public ShowAboutLocationAction(BookingAboutLocationFragment fragment) {
      super(0);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke() {
      // The confirmation is stamped with the current elapsed realtime, as its default gives.
      this.this$0.dispatch(new BookingAboutLocation.Msg.OnChooseConfirmed(SystemClock.elapsedRealtime()));
      return Unit.INSTANCE;
   }
}
