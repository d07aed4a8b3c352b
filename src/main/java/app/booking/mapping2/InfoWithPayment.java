/*
 * Rebuilds a BookingInfo from a captured flow state when a new payment method arrives during
 * confirmation. The function's argument is the PaymentMethod itself, not a BookingInfo. The order,
 * price, loading flag and agreements come from the state's booking info, and the customer info
 * comes from the captured event.
 */
package app.booking.mapping2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod;
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoWithPayment extends Lambda<BookingInfo> implements Function1<PaymentMethod, BookingInfo> {
    /**
     * Must be a ConfirmationInProgressWithNewPaymentMethod; invoke casts it and throws
     * ClassCastException on any other subtype.
     */
    public final BookingConfirmFlow.ConfirmationEvent confirmFlow;
    /**
     * Supplies every BookingInfo field except the customer info and the payment method.
     */
    public final BookingFlow.State state;

    public InfoWithPayment(BookingFlow.State state, BookingConfirmFlow.ConfirmationEvent confirmFlow) {
        super(1);
        this.state = state;
        this.confirmFlow = confirmFlow;
    }

    @Override
    public final BookingInfo invoke(PaymentMethod paymentMethod) {
        // The payment method is the invoke argument, and everything else is copied from
        // state.getBookingInfo().
        return this.state.getBookingInfo().copy(this.state.getBookingInfo().getOrderSelection(), this.state.getBookingInfo().getOrderConfirmed(), this.state.getBookingInfo().getPriceInformation(), this.state.getBookingInfo().getCartInfoIsLoading(), this.state.getBookingInfo().getAgreements(), ((BookingConfirmFlow.ConfirmationEvent.ConfirmationInProgressWithNewPaymentMethod) this.confirmFlow).getCustomerInfo(), paymentMethod);
    }
}
