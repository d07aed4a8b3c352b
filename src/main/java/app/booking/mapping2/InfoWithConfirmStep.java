/*
 * Copies the customer info and payment method carried by a successful confirmation event into a
 * BookingInfo. The order, price, loading flag and agreements are kept.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoWithConfirmStep extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    /**
     * Must be a ConfirmationSucceeded instance; invoke casts it, so any other ConfirmationEvent
     * subtype throws ClassCastException.
     */
    public final BookingConfirmFlow.ConfirmationEvent confirmStep;

    public InfoWithConfirmStep(BookingConfirmFlow.ConfirmationEvent confirmStep) {
        super(1);
        this.confirmStep = confirmStep;
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // The event is cast once for each field it supplies. The first five arguments are the
        // input's current values.
        return it.copy(it.getOrderSelection(), it.getOrderConfirmed(), it.getPriceInformation(), it.getCartInfoIsLoading(), it.getAgreements(), ((BookingConfirmFlow.ConfirmationEvent.ConfirmationSucceeded) this.confirmStep).getCustomerInfo(), ((BookingConfirmFlow.ConfirmationEvent.ConfirmationSucceeded) this.confirmStep).getPaymentMethod());
    }
}
