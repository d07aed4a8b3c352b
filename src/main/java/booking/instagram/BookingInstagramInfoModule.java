/*
 * Toothpick module that binds BookingChooseBarberInstagramInfoArgs to the args the fragment
 * returns. The args are read once, when the module is built, and that instance is the one provided
 * later.
 */
package booking.instagram;

import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseBarberInstagramInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseBarberInstagramInfoArgs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import toothpick.config.Module;

public final class BookingInstagramInfoModule extends Module {
    public BookingInstagramInfoModule(@NotNull BookingChooseBarberInstagramInfoFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.bind(BookingChooseBarberInstagramInfoArgs.class).toInstance(fragment.getInstagramInfoArgs());
    }
}
