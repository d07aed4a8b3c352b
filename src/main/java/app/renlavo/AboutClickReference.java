/*
 * Two-argument function reference bound to a ChooseBarberView2. It turns an action on a barber
 * cell into a ChooseBarberView event and sends it on the view's uiEvents relay.
 */
package app.renlavo;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AboutClickReference extends FunctionReferenceImpl implements Function2 {
    public AboutClickReference(Object receiver) {
        // The receiver stored here is cast back to ChooseBarberView2 in onAboutClick, so it must
        // be one.
        super(2, receiver, ChooseBarberView2.class, "onAboutClick", "onAboutClick(Lcom/privovik/squire/ribs/booking_flow/choose_barber/ChooseBarberItem$Barber;Lcom/privovik/squire/ribs/booking_flow/choose_barber/ChooseBarberView$ButtonAction;)V", 0);
    }


    @Override
    public final Object invoke(Object val1, Object val2) {
        // The casts fail with ClassCastException unless the first argument is a BarberItem.Barber
        // and the second a ChooseBarberView.AboutAction.
        BarberItem.Barber p1 = (BarberItem.Barber)val1;
        ChooseBarberView.AboutAction p2 = (ChooseBarberView.AboutAction)val2;

        this.onAboutClick(p1, p2);
        return Unit.INSTANCE;
    }

    /**
     * Maps the action by ordinal: 0 gives ShowAboutBarber with the barber id, 1 gives
     * ShowInstagram, and any other ordinal throws NoWhenBranchMatchedException. Reordering the
     * AboutAction constants changes this mapping.
     */
    public final void onAboutClick(BarberItem.Barber p1, ChooseBarberView.AboutAction p2) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        ChooseBarberView2 receiver = (ChooseBarberView2)this.receiver;
        // A null receiver fails here with NullPointerException, before any event is built.
        Objects.requireNonNull(receiver);
        int ordinal = p2.ordinal();
        ChooseBarberView.Event ev;
        if (ordinal == 0) {
            ChooseBarberView.Event.ShowAboutBarber eventShowAbout =
                    new ChooseBarberView.Event.ShowAboutBarber(p1.getId());
            ev = eventShowAbout;
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }

            ChooseBarberView.Event.ShowInstagram eventShowInstagram =
                    new ChooseBarberView.Event.ShowInstagram(p1.getInstagram() != null ? p1.getInstagram() : "");
            ev = eventShowInstagram;
        }

        // Whichever branch built the event, it is sent on the same relay.
        receiver.uiEvents.accept(ev);
    }

}
