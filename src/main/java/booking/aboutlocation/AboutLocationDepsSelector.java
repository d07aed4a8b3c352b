/*
 * A single-argument function that picks the Router out of the about-location screen's
 * dependencies. It holds no state, so the one shared INSTANCE serves every caller.
 */
package booking.aboutlocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;

import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutLocationDepsSelector extends Lambda<Router> implements Function1<BookingAboutLocation.Deps, Router> {
   public static final AboutLocationDepsSelector INSTANCE = new AboutLocationDepsSelector();

   public AboutLocationDepsSelector() {
      super(1);
   }

   @Override
   public final Router invoke(BookingAboutLocation.Deps deps) {
      // A null deps fails here with a Kotlin null-check exception, before the field is read.
      Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
      return deps.router;
   }
}
