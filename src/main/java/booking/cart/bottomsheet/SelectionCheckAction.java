/*
 * Runs the onInvalid callback when the cart view has a state that isFullyVisibleWithItems rejects;
 * with a null state nothing happens.
 */
package booking.cart.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectionCheckAction extends Lambda implements Function0 {
    public final BookingCartView presenter;
    public final Function0<Unit> onInvalid;

    public SelectionCheckAction(BookingCartView bookingCartView, Function0<Unit> function0) {
        super(0);
        this.presenter = bookingCartView;
        this.onInvalid = function0;
    }

    @Override
    public Object invoke() {
        BookingCartView bookingCartView = this.presenter;
        BookingCartView.State it = bookingCartView.state;
        // The check runs each time the action is invoked, against whatever state the view holds at
        // that moment.
        if (it != null && !bookingCartView.isFullyVisibleWithItems(it)) {
            this.onInvalid.invoke();
        }
        return Unit.INSTANCE;
    }
}
