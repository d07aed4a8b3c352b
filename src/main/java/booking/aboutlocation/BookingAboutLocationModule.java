/*
 * A dependency-injection module for the about-location screen. It binds the screen's arguments,
 * read from the fragment once when the module is constructed, and binds the map's output listener
 * to a provider built around the same fragment. Arguments read later are not seen by this binding.
 */
package booking.aboutlocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.di.SingletonProviderFactory;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class BookingAboutLocationModule extends Module {
   public BookingAboutLocationModule(BookingAboutLocationFragment fragment) {
      super();
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.bind(BookingAboutLocationArgs.class).toInstance(fragment.getAboutLocationArgs());
      // Unlike the arguments, the listener binding is served through a provider instance rather
      // than a fixed value.
      this.bind(BookingMap.OutputListener.class).toProviderInstance(new SingletonProviderFactory(fragment, 1));
   }
}
