/*
 * Shared stateless function that wraps the args it receives in a new BookingDorteRaFragment via
 * setPromptsArgs, so the same INSTANCE serves every navigation call.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DorteRaLambda extends Lambda implements Function1 {
    public static final DorteRaLambda INSTANCE = new DorteRaLambda();

    public DorteRaLambda() {
        super(1);
    }

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the value is not BookingDorteRaArgs.
        BookingDorteRaArgs it = (BookingDorteRaArgs) obj;
        // Null input fails here, before any fragment is created.
        Intrinsics.checkNotNullParameter(it, "it");
        BookingDorteRaFragment.Companion.getClass();
        BookingDorteRaFragment bookingDorteRaFragment = new BookingDorteRaFragment();
        // Args are set right after construction, before the fragment is handed back to the caller.
        bookingDorteRaFragment.setPromptsArgs(it);
        return bookingDorteRaFragment;
    }
}
