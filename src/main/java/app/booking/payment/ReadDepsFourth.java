/*
 * Stateless function that casts its argument to EditPaymentMethod.Deps and returns its router
 * field; one shared INSTANCE serves all callers.
 */
package app.booking.payment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadDepsFourth extends Lambda implements Function1 {
    public static final ReadDepsFourth INSTANCE = new ReadDepsFourth();

    public ReadDepsFourth() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditPaymentMethod.Deps deps = (EditPaymentMethod.Deps) obj;
        // A null argument fails here; an argument that is not Deps has already failed the cast.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}
