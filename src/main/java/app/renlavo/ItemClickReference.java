/*
 * One-argument function reference bound to a ChooseBarberView2 that turns a tap on a list item
 * into a ChooseBarberView event.
 */
package app.renlavo;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickReference extends FunctionReferenceImpl implements Function1 {
    public ItemClickReference(Object receiver) {
        super(1, receiver, ChooseBarberView2.class, "onItemClick", "onItemClick(Lcom/privovik/squire/ribs/booking_flow/choose_barber/ChooseBarberItem;)V", 0);
    }


    @Override
    public final Object invoke(Object val1) {
        // Anything other than a BarberItem fails this cast with ClassCastException.
        BarberItem p1 = (BarberItem)val1;
        this.onItemClick(p1);
        return Unit.INSTANCE;
    }

    /**
     * The any-barber item sends Confirm directly, and a concrete barber sends SelectBarber with
     * its barber id. Any other BarberItem subtype sends nothing.
     */
    public final void onItemClick(BarberItem p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        ChooseBarberView2 receiver = (ChooseBarberView2)this.receiver;
        // A null receiver fails here with NullPointerException, before any event is sent.
        Objects.requireNonNull(receiver);
        if (p1 instanceof BarberItem.AnyBarberItem) {
            receiver.uiEvents.accept(ChooseBarberView.Event.Confirm.INSTANCE);
        } else if (p1 instanceof BarberItem.Barber) {
            ChooseBarberView.Event.SelectBarber eventSelectBarber =
                    new ChooseBarberView.Event.SelectBarber(((BarberItem.Barber)p1).getBarberId());
            receiver.uiEvents.accept(eventSelectBarber);
        }

    }
}
