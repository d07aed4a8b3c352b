/*
 * A no-argument callback that moves the flow to barber choice for one shop. It pushes a Shop
 * selection with the shop's id and any-barber setting to the barber-selection relay, sends
 * SetLocation for that shop to the feature, then pushes the ChooseBarber screen. The relay is
 * updated before the push, so a subscriber attached by the push gets the selection at once.
 */
package app.booking2;

import com.privovik.entities.Shop;
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import app.renlavo.ChooseBarberContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseBarberAction extends Lambda implements Function0 {
    public final BookingPresenter owner;
    public final Shop shop;

    public ChooseBarberAction(BookingPresenter bookingPresenter, Shop shop) {
        super(0);
        this.owner = bookingPresenter;
        this.shop = shop;
    }

    @Override
    public Object invoke() {
        this.owner.barberSelectionSubject.accept(new ChooseBarberContract.Selection.Shop(this.shop.getId(), this.shop.getAllowBookWithAnyBarber()));
        this.owner.feature.accept(new BookingFeature.Wish.SetLocation(this.shop));
        this.owner.getRouter().push(BookingRouter.Configuration.Content.ChooseBarber.INSTANCE);
        return Unit.INSTANCE;
    }
}
