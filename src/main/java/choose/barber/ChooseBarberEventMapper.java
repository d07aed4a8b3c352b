package choose.barber;

import com.privovik.entities.Barber;
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.renlavo.ChooseBarberContract;

/**
 * Turns a barber picker input into a feature wish: a shop selection sets the shop, and a
 * preselected barber selects that barber.
 */
public final class ChooseBarberEventMapper implements Function1 {

    public static final ChooseBarberEventMapper INSTANCE =
            new ChooseBarberEventMapper();

    @Override
    public Object invoke(Object o) {
        ChooseBarberContract.Selection2 event = (ChooseBarberContract.Selection2) o;
        Barber barber;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ChooseBarberContract.Selection2.ShopSelection) {
            ChooseBarberContract.Selection2.ShopSelection shop = (ChooseBarberContract.Selection2.ShopSelection) event;
            return new ChooseBarberFeature.Wish.SetShop(shop.shopId, shop.canBookWithAnyBarber);
        } else if (!(event instanceof ChooseBarberContract.Selection2.PreSelectedBarber)) {
            throw new NoWhenBranchMatchedException();
        } else {
            ChooseBarberContract.Selection2.PreSelectedBarber preSelectedBarber = (ChooseBarberContract.Selection2.PreSelectedBarber) event;
            barber = preSelectedBarber.barber;
            // A null barber becomes a SelectBarber with a null id rather than being skipped.
            return new ChooseBarberFeature.Wish.SelectBarber(barber != null ? barber.getId() : null);
        }
    }
}
