/*
 * Decides whether the address card is shown and passes that decision to the fragment's card alpha
 * animation. It takes the focused shop, or the first shop in the state if none is focused, and
 * reads the city from that shop's address. The card is shown only for a non-blank city while the
 * appearance state is neither `Expanding` nor `Expanded`.
 */
package app.booking.location;

import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class UpdateAddressVisibility extends Lambda implements Function0 {
    public final BookingMapFragment fragment;
    public final BookingMap.State state;

    public UpdateAddressVisibility(BookingMapFragment bookingMapFragment, BookingMap.State state) {
        super(0);
        this.fragment = bookingMapFragment;
        this.state = state;
    }

    @Override
    public Object invoke() {
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMap.State state = this.state;
        Intrinsics.checkNotNullParameter(state, "state");
        Shop shop = state.getFocusedShop();
        // Falls back to the first listed shop. With no focused shop and an empty list, `shop`
        // stays null and the card is hidden.
        if (shop == null) {
            shop = CollectionsKt.firstOrNull(state.getShops());
        }
        String str = null;
        if (shop != null) {
            Address address = shop.getAddress();
            if (address != null) {
                str = address.getCity();
            }
        }
        // The card is shown only for a known city and while the map is not expanded
        boolean showCard = false;
        // `isBlank` treats a whitespace-only city like a missing one, so a city of `" "` hides the
        // card just as null does.
        if (str != null && !StringsKt.isBlank(str)) {
            BookingMap.State.AppearanceState appearanceState = state.getAppearanceState();
            // Every appearance state other than `Expanding` and `Expanded` shows the card. For
            // example, `Minimizing` with a non-blank city gives true, while `Expanded` with the
            // same city gives false.
            if (appearanceState instanceof BookingMap.State.AppearanceState.Minimized) {
                showCard = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.ExpandingRequested) {
                showCard = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.Expanding) {
                showCard = false;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.Expanded) {
                showCard = false;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.Minimizing) {
                showCard = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.SlidingDown) {
                showCard = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.PreloadingSnapshotsRequested) {
                showCard = true;
            } else {
                if (!(appearanceState instanceof BookingMap.State.AppearanceState.PreloadingSnapshots)) {
                    // An appearance state outside the eight listed cases, or a null one, throws
                    // `NoWhenBranchMatchedException`. A new appearance state needs its own branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                showCard = true;
            }
        }
        // Called for both outcomes, so a false result is passed on as well, not skipped.
        BookingMapFragment.animateCardAlpha(bookingMapFragment, showCard);
        return Unit.INSTANCE;
    }
}
