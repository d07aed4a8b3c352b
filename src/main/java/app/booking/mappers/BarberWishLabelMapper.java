/*
 * Maps booking barber-choice wishes to fixed label strings through the two AlertPresenter hooks.
 * getTitle names the kind of selection or info-panel change, and getMessage gives text only for a
 * confirmation. Any other wish yields null from the hook concerned, so callers must accept a null
 * label.
 */
package app.booking.mappers;

import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import app.dialog2.AlertPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class BarberWishLabelMapper extends AlertPresenter {
    /**
     * Single shared instance; the class keeps no state, so one object serves every caller.
     */
    public static final BarberWishLabelMapper INSTANCE = new BarberWishLabelMapper();

    @Override
    public String getTitle(Object o) {
        // A null argument passes this cast and is then rejected by the null check below; a
        // non-Wish argument fails here with ClassCastException.
        ChooseBarberFeature.Wish wish = (ChooseBarberFeature.Wish) o;
        Intrinsics.checkNotNullParameter(wish, "wish");
        // The about-barber wish means opened when it carries an id and closed when the id is null,
        // so ShowAboutBarber(null) gives "barber_info_closed"; Confirm and any other wish give
        // null.
        return wish instanceof ChooseBarberFeature.Wish.Continue ? "any_barber_selected" : wish instanceof ChooseBarberFeature.Wish.SelectBarber ? "barber_selected" : wish instanceof ChooseBarberFeature.Wish.ShowAboutBarber ? ((ChooseBarberFeature.Wish.ShowAboutBarber) wish).getId() == null ? "barber_info_closed" : "barber_info_opened" : null;
    }

    @Override
    public String getMessage(Object o) {
        ChooseBarberFeature.Wish wish = (ChooseBarberFeature.Wish) o;
        Intrinsics.checkNotNullParameter(wish, "wish");
        if (wish instanceof ChooseBarberFeature.Wish.Confirm) {
            return "Professional Selected";
        }
        return null;
    }
}
