package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs;

import sy.Function1;
import ty.Intrinsics;
import ty.Lambda;

/**
 * Shared stateless instance; the prompts args come from each invoke call.
 */
public final class DorteRaLambda extends Lambda implements Function1 {
    public static final DorteRaLambda INSTANCE = new DorteRaLambda();

    public DorteRaLambda() {
        super(1);
    }

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the value is not BookingDorteRaArgs.
        BookingDorteRaArgs it = (BookingDorteRaArgs) obj;
        Intrinsics.e(it, "it");
        BookingDorteRaFragment.companion.getClass();
        BookingDorteRaFragment bookingDorteRaFragment = new BookingDorteRaFragment();
        bookingDorteRaFragment.promptsArgs.setValue(bookingDorteRaFragment, BookingDorteRaFragment.delegatedProperties[0], it);
        return bookingDorteRaFragment;
    }
}
