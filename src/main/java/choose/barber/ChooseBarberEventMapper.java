/*
 * Turns the booking flow's incoming barber-selection input into a wish for the choose-barber
 * feature. A shop selection becomes a SetShop wish, and a preselected barber becomes a
 * SelectBarber wish. Any other Selection subtype throws NoWhenBranchMatchedException.
 */
package choose.barber;

import com.privovik.entities.Barber;
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.renlavo.ChooseBarberContract;

public final class ChooseBarberEventMapper implements Function1 {

    public static final ChooseBarberEventMapper INSTANCE =
            new ChooseBarberEventMapper();

    @Override
    public Object invoke(Object o) {
        ChooseBarberContract.Selection event = (ChooseBarberContract.Selection) o;
        Barber barber;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ChooseBarberContract.Selection.Shop) {
            ChooseBarberContract.Selection.Shop shop = (ChooseBarberContract.Selection.Shop) event;
            // Carries both the shop ID and whether booking with any barber is allowed, so the
            // feature knows whether an "any barber" choice is valid.
            return new ChooseBarberFeature.Wish.SetShop(shop.getShopId(), shop.getCanBookWithAnyBarber());
        } else if (!(event instanceof ChooseBarberContract.Selection.PreSelected)) {
            throw new NoWhenBranchMatchedException();
        } else {
            ChooseBarberContract.Selection.PreSelected preSelectedBarber = (ChooseBarberContract.Selection.PreSelected) event;
            barber = preSelectedBarber.getBarber();
            // A PreSelected with no barber still yields SelectBarber, but with a null ID rather
            // than being skipped.
            return new ChooseBarberFeature.Wish.SelectBarber(barber != null ? barber.getId() : null);
        }
    }
}
