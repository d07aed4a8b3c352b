package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a location choice to the order selection held inside the booking info.
 */
public final class InfoWithLocation extends Lambda implements Function1<BookingInfo, BookingInfo> {
    public final BookingChooseLocationFlow.Action locationChoice;

    /**
     * The cast in invoke fails unless this action is LocationSelected.
     */
    public InfoWithLocation(BookingChooseLocationFlow.Action locationChoice) {
        super(1);
        this.locationChoice = locationChoice;
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Stores the chosen shop in the selection and clears the booking agreements.
        return BookingInfo.copy$default(it, BookingOrderSelection.copy$default(it.orderSelection, null, ((BookingChooseLocationFlow.Action.LocationSelected) this.locationChoice).shop, null, null, null, null, null, null, null, null, 892), false, null, false, null, null, null, 110);
    }
}
