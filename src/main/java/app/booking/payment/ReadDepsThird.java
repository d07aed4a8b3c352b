package app.booking.payment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;

import sy.l_2;
import ty.i_2;
import ty.k_2;

/**
 * Reads the router out of the deps; it keeps no state, so one shared instance is enough.
 */
public final class ReadDepsThird extends k_2 implements l_2 {
    public static final ReadDepsThird INSTANCE = new ReadDepsThird();

    public ReadDepsThird() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditPaymentMethod.Deps deps = (EditPaymentMethod.Deps) obj;
        i_2.e(deps, "$this$$receiver");
        return deps.router;
    }
}
