/*
 * Applies a barber change from the time screen to an order selection by making the event's barber
 * the primary barber.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionWithTimeChoice extends Lambda<BookingOrderSelection> implements Function1<BookingOrderSelection, BookingOrderSelection> {
    /**
     * Must be a BarberChanged event; invoke casts it, so any other Event2 subtype throws
     * ClassCastException.
     */
    public final BookingChooseTimeFlow.Event2 timeChoice;

    public SelectionWithTimeChoice(BookingChooseTimeFlow.Event2 timeChoice) {
        super(1);
        this.timeChoice = timeChoice;
    }

    /**
     * The two fields cleared are the user-overridden and final barber info. The time info itself,
     * the services, tip, promo code and gift card are kept.
     */
    @Override
    public final BookingOrderSelection invoke(BookingOrderSelection it) {
        // Sets the barber and clears the two fields that follow the chosen time.
        return it.copy(it.getCartId(), it.getShop(), ((BookingChooseTimeFlow.Event2.BarberChanged) this.timeChoice).getBarberSelectionInfo(), it.getServices(), it.getTimeInfo(), null, null, it.getTipInfo(), it.getPromoCode(), it.getGiftCard());
    }
}
