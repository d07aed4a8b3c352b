/*
 * Sets the customer info of a BookingInfo to an ExistingCustomer that wraps the captured Customer,
 * leaving the other six fields as they were.
 */
package app.booking.mapping2;

import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoWithCustomer extends Lambda<BookingInfo> implements Function1<BookingInfo, BookingInfo> {
    public final Customer customer;

    public InfoWithCustomer(Customer customer) {
        super(1);
        this.customer = customer;
    }

    @Override
    public final BookingInfo invoke(BookingInfo it) {
        // Mask 95 is binary 1011111. Bit 5 alone is clear, so only the sixth argument,
        // customerInfo, is taken from the call.
        return BookingInfo.copy$default(it, null, false, null, false, null, new CustomerInfo.ExistingCustomer(this.customer), null, 95);
    }
}
