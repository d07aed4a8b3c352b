/*
 * Applies a waiting-list pick to an order selection. The time info becomes a WaitingList for the
 * event's date, and the event's barber is stored as the user-overridden barber unless it matches a
 * captured selection's barber.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionWithWaitingList extends Lambda<BookingOrderSelection> implements Function1<BookingOrderSelection, BookingOrderSelection> {
    /**
     * Reference selection whose barber info is compared with the event's; unlike
     * SelectionWithSlot, its shop is not read.
     */
    public final BookingOrderSelection selection;
    /**
     * Must be a WaitingListSelection; invoke casts it, so any other Event2 subtype throws
     * ClassCastException.
     */
    public final BookingChooseTimeFlow.Event2 timeChoice;

    public SelectionWithWaitingList(BookingOrderSelection selection, BookingChooseTimeFlow.Event2 timeChoice) {
        super(1);
        this.selection = selection;
        this.timeChoice = timeChoice;
    }

    @Override
    public final BookingOrderSelection invoke(BookingOrderSelection it) {
        // areEqual treats two nulls as equal, so a null event barber against a null reference
        // barber also gives null. Any difference keeps the event's barber.
        SelectedBarberInfo barberInfo = Intrinsics.areEqual(this.selection.getBarberInfo(), ((BookingChooseTimeFlow.Event2.WaitingListSelection) this.timeChoice).getBarberSelectionInfo()) ? null : ((BookingChooseTimeFlow.Event2.WaitingListSelection) this.timeChoice).getBarberSelectionInfo();
        // The date is wrapped as is, with no zone conversion. Primary barber, services, final
        // barber, tip, promo code and gift card come from the input.
        return it.copy(it.getCartId(), it.getShop(), it.getPrimaryBarberInfo(), it.getServices(), new BookingOrderSelection.SelectedTimeInfo.WaitingList(((BookingChooseTimeFlow.Event2.WaitingListSelection) this.timeChoice).getDate()), barberInfo, it.getFinalBarberInfo(), it.getTipInfo(), it.getPromoCode(), it.getGiftCard());
    }
}
