/*
 * No-argument callback tied to one fragment: each call dispatches the Reset code event to that
 * fragment and returns Unit.
 */
package app.cynenex;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NotifyFragmentAction extends Lambda implements Function0 {
    public final BookingChooseCyneNexFragment fragment;

    @Override
    public Object invoke() {
        // Reset is a singleton, so repeated calls dispatch the same event object.
        fragment.dispatch(BookingChooseCyneNex.CodeEvent.Reset.INSTANCE);
        return Unit.INSTANCE;
    }

    public NotifyFragmentAction(BookingChooseCyneNexFragment fragment) {
        // Arity zero matches Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }
}
