/*
 * Builds the choose-location screen's UiModel from one feature state snapshot. It first picks the
 * search mode, then turns each shop in state.locations into an adapter row and derives a list of
 * shop view states from those rows. Finally it computes the flags for the map, search box, empty
 * view and search-this-area button. Both lists keep the order of state.locations, and several
 * flags read the row list, so they must come after it is built.
 */
package app.chooselocation3;

import androidx.navigation.t_2;

import app.booking.formatting.BookingUtilsKt;
import app.chooselocation.ChooseLocationView;
import app.chooselocation2.ChooseLocationAdapterUiModel;
import app.shop.screen.ShopUiModel;

import com.privovik.SquireDapper.R;
import com.privovik.entities.Address;
import com.privovik.entities.Location;
import com.privovik.entities.Photo;
import com.privovik.entities.Shop;
import com.privovik.resources.Text;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationStateMapper implements Function1 {
    @Override
    public Object invoke(Object it) {
        ChooseLocationFeature.ChooseLocationState state = (ChooseLocationFeature.ChooseLocationState) it;

        Intrinsics.checkNotNullParameter(state, "state");
        ChooseLocationView.SearchState searchMode;
        // Search mode precedence: a cached search wins over the closed flag, so a state with both
        // shows ResultsDisplayed with the cached text; with neither it is Cleared.
        RecentSearch cachedSearch = state.getLocationFilter().getSearch();
        if (cachedSearch != null) {
            searchMode = new ChooseLocationView.SearchState.ResultsDisplayed(cachedSearch.searchText);
        } else if (state.searchClosed) {
            searchMode = ChooseLocationView.SearchState.Closed.INSTANCE;
        } else {
            searchMode = ChooseLocationView.SearchState.Cleared.INSTANCE;
        }
        Iterable locations = state.locations;
        // The list is presized to the source size when locations is a collection, otherwise to 10.
        ArrayList<ChooseLocationAdapterUiModel> cities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
        for (Object item : locations) {
            Shop shop = (Shop) item;

            String id = shop.getId();
            // A row is selected when its id equals the selected shop's id; with no selected shop
            // the comparison is against null, so only a shop with a null id would match.
            boolean isSelected = Intrinsics.areEqual(id, state.selectedShop != null ? state.selectedShop.getId() : null);
            String string = shop.getAlias();

            // A missing or blank alias falls back to the shop name
            ChooseLocationAdapterUiModel.InfoDisplayMode locationInfo = string == null || StringsKt.isBlank(string)
                    ? new ChooseLocationAdapterUiModel.InfoDisplayMode.ShopName(shop.getName())
                    : new ChooseLocationAdapterUiModel.InfoDisplayMode.ShopAlias(shop.getAlias());
            // Only the first photo supplies the image URL; an empty photo list yields null, and
            // the placeholder drawable is passed to every row either way.
            Photo orNull = CollectionsKt.getOrNull(shop.getPhotos(), 0);
            String url = orNull != null ? orNull.getDisplayUrl() : null;
            Text distanceLabel = BookingUtilsKt.shopDistanceText(shop);
            // Whether a distance exists is passed as its own flag beside the label text built by
            // shopDistanceText.
            boolean distanceKnown = shop.getDistance() != null;
            Address address = shop.getAddress();
            // The address is flattened to line-separated text, or passed as null when the shop has
            // none.
            cities.add(new ChooseLocationAdapterUiModel(shop, isSelected, locationInfo, url, R.drawable.barbershop_placeholder, distanceLabel, distanceKnown, address != null ? address.toLineSeparatedString() : null));
        }
        boolean loading = state.processing;
        boolean nearByLocationsloading = state.nearByLocationProcessing;
        ArrayList<ShopUiModel.Content> availableServices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cities, 10));
        for (ChooseLocationAdapterUiModel uiModel : cities) {
            ShopUiModel.Content shopViewState = t_2.toShopViewState(uiModel.shop);
            availableServices.add(shopViewState);
        }

        boolean checkEnabled = state.getLocationFilter().hasNearbyCoordinates;
        // The map view shows whenever there is at least one row, whatever the loading flags say.
        boolean showMapsView = !cities.isEmpty();
        // Search is offered when the brand has more than four shops, so 5 shows it and 4 hides it,
        // or whenever a cached search exists even with fewer shops.
        boolean showSearch = state.getBrandShopsCount() > 4 || state.getLocationFilter().getSearch() != null;
        boolean isShowCurrentLocationEnabled = state.showCurrentLocation;
        Shop focusedShop = state.focusedShop;
        boolean isLargerCard = state.fullScreen;
        // The empty view needs no rows, no processing and a search mode other than Closed; for
        // example, an empty list while processing is true keeps it hidden.
        boolean isEmptyViewVisible = cities.isEmpty() && !state.processing && !Intrinsics.areEqual(searchMode, ChooseLocationView.SearchState.Closed.INSTANCE);
        Location focusedLocation = state.focusedGeoLocation;
        boolean geoLocating = state.geoLocationFetchIsInProgress;
        ChooseLocationFeature.GeoPoint it3 = state.searchThisAreaState;
        ChooseLocationView.SearchThisAreaState searchThisAreaState;
        // Hidden and ViewFactory are the only handled subtypes and any other throws; ViewFactory's
        // processing flag becomes the Visible state's argument.
        if (it3 instanceof ChooseLocationFeature.GeoPoint.Hidden) {
            searchThisAreaState = ChooseLocationView.SearchThisAreaState.Hidden.INSTANCE;
        } else if (it3 instanceof ChooseLocationFeature.GeoPoint.ViewFactory) {
            searchThisAreaState = new ChooseLocationView.SearchThisAreaState.Visible(((ChooseLocationFeature.GeoPoint.ViewFactory) it3).getProcessing());
        } else {
            throw new NoWhenBranchMatchedException();

        }
        // Arguments must follow the UiModel constructor's order; many neighbours are booleans, so
        // a swap would still compile.
        return new ChooseLocationView.UiModel(loading, nearByLocationsloading,
                cities, availableServices, checkEnabled, showMapsView, isShowCurrentLocationEnabled,
                focusedShop, focusedLocation, geoLocating, isLargerCard,
                searchMode, showSearch, isEmptyViewVisible, searchThisAreaState);
    }
}
