/*
 * Builds the about-location fragment from the args it is invoked with. The shared INSTANCE is
 * passed where a one-argument function is expected, and each call returns a new fragment carrying
 * that call's args.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutLocationLambda extends Lambda implements Function1 {
    /**
     * One stateless instance serves every call, since all input arrives through invoke.
     */
    public static final AboutLocationLambda INSTANCE = new AboutLocationLambda();

    public AboutLocationLambda() {
        super(1);
    }

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        BookingAboutLocationArgs it = (BookingAboutLocationArgs) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        BookingAboutLocationFragment.Companion.getClass();
        BookingAboutLocationFragment bookingAboutLocationFragment = new BookingAboutLocationFragment();
        bookingAboutLocationFragment.setAboutLocationArgs(it);
        return bookingAboutLocationFragment;
    }
}
