/*
 * Turns a selected position in the search results into a FocusOnShop action. This happens only
 * while the view is full screen or has no state yet, and only for content items that carry a shop.
 */
package app.chooselocation;

import com.privovik.entities.Shop;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import app.shop.screen.ShopUiModel;

import app.ui.scroll.IndexCallback;

public final class ShopItemClickListener implements IndexCallback {
    public final ChooseLocationView2 view;

    public ShopItemClickListener(ChooseLocationView2 view) {
        this.view = view;
    }

    @Override
    public void onPositionSelected(int position) {
        ChooseLocationView.UiModel state = this.view.state;
        // A null state is let through; only a known state that is not full screen ignores the
        // selection.
        if (state != null && !state.fullScreen) return;

        // The position must be valid for the adapter's items; items of any type other than
        // ShopUiModel.Content are ignored below.
        Object item = this.view.searchResultsAdapter.dataSource.items.get(position);
        ShopUiModel.Content content = null;
        if (item instanceof ShopUiModel.Content) {
            content = (ShopUiModel.Content) item;
        }
        if (content == null) return;

        Shop shop = content.shop;
        // Content without a shop is skipped as well, so only items that carry a shop reach the
        // presenter.
        if (shop == null) return;
        view.presenter.accept(new ChooseLocationFeature.ChooseLocationAction.FocusOnShop(shop));
    }
}
