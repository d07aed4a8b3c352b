/*
 * Toothpick module for the booking map scope. It binds the fragment's args, plus one new location
 * info input channel and one new output channel. Because `toInstance` binds a single object, every
 * injection of a channel type in that scope gets the same instance.
 */
package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class BookingMapModule extends Module {
    public BookingMapModule(BookingMapFragment fragment) {
        super();
        // Throws before `getArgs` is reached if `fragment` is null.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        bind(BookingMapArgs.class).toInstance(fragment.getArgs());
        bind(BookingMapLocationInfo.InputChannel.class).toInstance(new BookingMapLocationInfo.InputChannel());
        bind(BookingMapLocationInfo.OutputChannel.class).toInstance(new BookingMapLocationInfo.OutputChannel());
    }
}
