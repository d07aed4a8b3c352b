/*
 * Puts the services chosen in a service-selection result into an order selection and leaves the
 * other nine fields unchanged.
 */
package app.booking.mapping2;

import booking.chooseservice.ChooseServiceResult;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionWithFlow extends Lambda<BookingOrderSelection> implements Function1<BookingOrderSelection, BookingOrderSelection> {
    /**
     * Must be a ServicesSelected result; invoke casts it, so any other ChooseServiceResult subtype
     * throws ClassCastException.
     */
    public final ChooseServiceResult flow;

    public SelectionWithFlow(ChooseServiceResult flow) {
        super(1);
        this.flow = flow;
    }

    @Override
    public final BookingOrderSelection invoke(BookingOrderSelection it) {
        // Only the fourth argument changes. Time and barber choices are carried over as they are.
        return it.copy(it.getCartId(), it.getShop(), it.getPrimaryBarberInfo(), ((ChooseServiceResult.ServicesSelected) this.flow).getSelectedServices(), it.getTimeInfo(), it.getUserOverriddenBarberInfo(), it.getFinalBarberInfo(), it.getTipInfo(), it.getPromoCode(), it.getGiftCard());
    }
}
