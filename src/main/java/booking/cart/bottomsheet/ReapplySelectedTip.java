/*
 * Re-renders the booking cart view from its current state, and does nothing while that state is
 * null.
 */
package booking.cart.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReapplySelectedTip extends Lambda implements Function0 {
    public final BookingCartView presenter;

    public ReapplySelectedTip(BookingCartView bookingCartView) {
        super(0);
        this.presenter = bookingCartView;
    }

    @Override
    public Object invoke() {
        BookingCartView bookingCartView = this.presenter;
        BookingCartView.State state = bookingCartView.state;
        if (state != null) {
            // render is given the view and its own stored state, so it redraws without any new
            // data.
            BookingCartView.render(bookingCartView, state);
        }
        return Unit.INSTANCE;
    }
}
