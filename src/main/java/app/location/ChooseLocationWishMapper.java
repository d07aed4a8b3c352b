/*
 * Maps choose-location actions to short string labels through the AlertPresenter hooks. Only the
 * title carries a label, and the message is null for every action.
 */
package app.location;

import app.dialog2.AlertPresenter;

import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationWishMapper extends AlertPresenter<ChooseLocationFeature.ChooseLocationAction> {
    public static final ChooseLocationWishMapper instance = new ChooseLocationWishMapper();

    @Override
    public String getTitle(ChooseLocationFeature.ChooseLocationAction action) {
        ChooseLocationFeature.ChooseLocationAction wish = action;
        Intrinsics.checkNotNullParameter(wish, "wish");
        // The instanceof chain tests each subtype in turn. For example, SelectShop gives
        // "select_shop" and NearbyClicked gives "toggle_nearby". Any subtype not listed falls
        // through to a null title.
        return wish instanceof ChooseLocationFeature.ChooseLocationAction.CloseRequested ? "close" : wish instanceof ChooseLocationFeature.ChooseLocationAction.FullScreenClosed ? "close_map" : wish instanceof ChooseLocationFeature.ChooseLocationAction.FullScreenRequested ? "open_map" : wish instanceof ChooseLocationFeature.ChooseLocationAction.GetDirections ? "get_directions" : wish instanceof ChooseLocationFeature.ChooseLocationAction.SelectShop ? "select_shop" : wish instanceof ChooseLocationFeature.ChooseLocationAction.NearbyClicked ? "toggle_nearby" : wish instanceof ChooseLocationFeature.ChooseLocationAction.Search ? "toggle_search" : null;
    }

    @Override
    public String getMessage(ChooseLocationFeature.ChooseLocationAction action) {
        // The action is null-checked but never inspected, so every action yields a null message.
        Intrinsics.checkNotNullParameter(action, "wish");
        return null;
    }
}
