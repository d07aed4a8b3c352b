/*
 * Reducer that records a barber picked in the choose-barber flow. It keeps every field of the
 * current selection and replaces only the barber info, which becomes WithBarber wrapping the
 * barber from the stored output.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectBarberFlow extends Lambda implements Function1 {

    public final BookingChooseBarberFlow.Output flow;

    /**
     * The output is stored as given and is cast only inside invoke.
     */
    public SelectBarberFlow(BookingChooseBarberFlow.Output output) {

        super(1);

        this.flow = output;
    }

    @Override
    public Object invoke(Object $this$reduce) {

        BookingOrderSelection orderSelection = (BookingOrderSelection) $this$reduce;

        Intrinsics.checkNotNullParameter(orderSelection, "it");

        // Precondition: flow must be OnBarberItemSelected, or the cast in the third argument
        // throws ClassCastException; the other arguments are read back from the selection, so they
        // keep their values.
        return orderSelection.copy(
                orderSelection.getCartId(),
                orderSelection.getShop(),
                new SelectedBarberInfo.WithBarber(((BookingChooseBarberFlow.Output.OnBarberItemSelected) flow).getBarber()),
                orderSelection.getServices(),
                orderSelection.getTimeInfo(),
                orderSelection.getUserOverriddenBarberInfo(),
                orderSelection.getFinalBarberInfo(),
                orderSelection.getTipInfo(),
                orderSelection.getPromoCode(),
                orderSelection.getGiftCard());
    }
}
