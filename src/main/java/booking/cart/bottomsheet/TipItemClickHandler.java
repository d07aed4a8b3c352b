/*
 * Takes a cart view state and renders it on the cart view the handler was built with.
 */
package booking.cart.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipItemClickHandler extends Lambda implements Function1 {
    public final BookingCartView presenter;

    public TipItemClickHandler(BookingCartView bookingCartView) {
        super(1);
        this.presenter = bookingCartView;
    }

    @Override
    public Object invoke(Object obj) {
        BookingCartView.State state = (BookingCartView.State) obj;
        // A null state is rejected with an exception before rendering.
        Intrinsics.checkNotNullParameter(state, "it");
        BookingCartView.render(this.presenter, state);
        return Unit.INSTANCE;
    }
}
