/*
 * Applies a location choice to a BookingInfo. Inside the order selection the chosen shop is stored
 * and the cart id and tip info are dropped; outside it the agreements are dropped.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoWithLocation extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    /**
     * Must be a LocationSelected action; invoke casts it, so any other Action subtype throws
     * ClassCastException.
     */
    public final BookingChooseLocationFlow.Action locationChoice;

    public InfoWithLocation(BookingChooseLocationFlow.Action locationChoice) {
        super(1);
        this.locationChoice = locationChoice;
    }

    /**
     * Each kept selection field is read again from the input's order selection, so barbers,
     * services, time, promo code and gift card carry over. Confirmation, price, loading flag,
     * customer and payment also stay as in the input.
     */
    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Stores the chosen shop in the selection and clears the booking agreements.
        return it.copy(it.getOrderSelection().copy(null, ((BookingChooseLocationFlow.Action.LocationSelected) this.locationChoice).getShop(), it.getOrderSelection().getPrimaryBarberInfo(), it.getOrderSelection().getServices(), it.getOrderSelection().getTimeInfo(), it.getOrderSelection().getUserOverriddenBarberInfo(), it.getOrderSelection().getFinalBarberInfo(), null, it.getOrderSelection().getPromoCode(), it.getOrderSelection().getGiftCard()), it.getOrderConfirmed(), it.getPriceInformation(), it.getCartInfoIsLoading(), null, it.getCustomerInfo(), it.getPaymentMethod());
    }
}
