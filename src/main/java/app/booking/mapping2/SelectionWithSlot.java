/*
 * Applies a barber-and-time pick to an order selection. The slot becomes a TimeSlot in the shop's
 * zone, and the chosen barber goes into the user-overridden barber field. The comparison and the
 * zone come from a captured selection, while the copied fields come from the function's input.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;
import clock.ShopDateTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionWithSlot extends Lambda<BookingOrderSelection> implements Function1<BookingOrderSelection, BookingOrderSelection> {
    /**
     * Reference selection: its barber info is compared with the event's barber, and its shop
     * supplies the zone id.
     */
    public final BookingOrderSelection selection;
    /**
     * Must be a BarberAndTimeSelected event; invoke casts it at each use, so any other Event2
     * subtype throws ClassCastException.
     */
    public final BookingChooseTimeFlow.Event2 timeChoice;

    public SelectionWithSlot(BookingOrderSelection selection, BookingChooseTimeFlow.Event2 timeChoice) {
        super(1);
        this.selection = selection;
        this.timeChoice = timeChoice;
    }

    /**
     * Intrinsics.areEqual is null-safe. For example, if the captured barber and the event's barber
     * are both null, or are equal, barberInfo is null; otherwise it holds the event's barber.
     */
    @Override
    public final BookingOrderSelection invoke(BookingOrderSelection it) {
        // The barber is only stored when it differs from the one already selected.
        SelectedBarberInfo barberInfo = Intrinsics.areEqual(this.selection.getBarberInfo(), ((BookingChooseTimeFlow.Event2.BarberAndTimeSelected) this.timeChoice).getBarberSelectionInfo()) ? null : ((BookingChooseTimeFlow.Event2.BarberAndTimeSelected) this.timeChoice).getBarberSelectionInfo();
        // ShopDateTime.Factory.create pairs the event's date-time with the captured shop's zone
        // id. Primary barber, final barber, tip, promo code and gift card come from the input
        // unchanged.
        return it.copy(it.getCartId(), it.getShop(), it.getPrimaryBarberInfo(), it.getServices(), new BookingOrderSelection.SelectedTimeInfo.TimeSlot(ShopDateTime.Factory.create(((BookingChooseTimeFlow.Event2.BarberAndTimeSelected) this.timeChoice).getDateTime(), this.selection.getShop().getZoneId())), barberInfo, it.getFinalBarberInfo(), it.getTipInfo(), it.getPromoCode(), it.getGiftCard());
    }
}
