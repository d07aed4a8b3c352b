/*
 * State transitions for the choose-location screen. Each method takes the current
 * BookingChooseLocation.State, builds a new one with copy and pairs it with a set of effects in an
 * Update. createInitialState seeds the state and starts the subscriptions, applyFilter and
 * updateLocations start a shop load or location search, reloadLocations collapses the search, and
 * selectShop records the chosen shop. Every copy call passes all thirteen fields by position in
 * the same order, so a change to one argument must keep that order.
 */
package app.booking.chooselocation2;

import com.privovik.common.utils.AssertionException;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.data.features.shops.ShopsRepository;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import java.util.Iterator;

import app.util.Effects;
import kotlin.collections.SetsKt;
import remoteconfig.ConfigProvider;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.privovik.squire.ribs.booking_flow.location_search.mvu.LocationSearchFragment;
import features.FeatureFlagsKt;
import app.effects.Effectful;
import app.effects.Update;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.navigation3.ExitEffects;
import app.navigation3.FilterMapper;

public final class ChooseLocationStateReducer {
    /**
     * The object has no fields, so the shared instance can serve every caller.
     */
    public static final ChooseLocationStateReducer INSTANCE = new ChooseLocationStateReducer();

    /**
     * Sets loading to true, clears the selected shop, collapses the search and stores the new
     * filter. It emits UpdateCachedLocationFilter and LoadShops, both carrying that filter.
     * ShopsLoadedReducer and ErrorReducer in this package are the places that set loading back to
     * false.
     */
    public final Update<BookingChooseLocation.State, ChooseLocationMessage, BookingChooseLocation.Deps> applyFilter(BookingChooseLocation.State state, LocationFilter locationFilter) {
        return new Update<>(state.copy(state.getUseMaps(), true, state.getNearbyLocationLoading(), state.getError(), state.getShops(), state.getShouldOpenSearchOnShopsResult(), null, false, state.getSearchRecentSearchesCount(), locationFilter, state.getBrandShopsCount(), state.getPermissionRequestState(), state.isFlagship()), (java.util.Set) SetsKt.setOf(new Effectful[]{new UpdateCachedLocationFilter(locationFilter), new LoadShops(locationFilter)}));
    }

    /**
     * Finds shopId in the current shop list with a linear scan that stops at the first match, so
     * with duplicate ids the earliest shop wins. On a match, the shop becomes selectedShop and a
     * ProceedWithSelectedShop effect carries it onward.
     */
    public final Update<BookingChooseLocation.State, ChooseLocationMessage, BookingChooseLocation.Deps> selectShop(BookingChooseLocation.State state, String shopId) {
        try {
            Iterator<Shop> iterator = state.getShops().iterator();
            Shop shop = null;
            while (iterator.hasNext()) {
                Shop candidate = iterator.next();
                if (Intrinsics.areEqual(candidate.getId(), shopId)) {
                    shop = candidate;
                    break;
                }
            }
            // No shop has this id, for example because the list is empty. The failure is recorded
            // as an AssertionException rather than left silent.
            if (shop == null) {
                AssertionException exception = new AssertionException("Failed requirement");
                // Only non-release builds fail hard; release builds log and keep the state
                if (!Intrinsics.areEqual("release", "release")) {
                    throw exception;
                }
                Logger.INSTANCE.error(exception);
                // The state comes back exactly as it was, with no effects, so nothing proceeds.
                return Effects.withEffects(state, SetsKt.emptySet());
            }
            return Effects.withEffect(state.copy(state.getUseMaps(), state.getLoading(), state.getNearbyLocationLoading(), state.getError(), state.getShops(), state.getShouldOpenSearchOnShopsResult(), shop, state.getSearchIsExpanded(), state.getSearchRecentSearchesCount(), state.getLocationFilter(), state.getBrandShopsCount(), state.getPermissionRequestState(), state.isFlagship()), new ProceedWithSelectedShop(shop));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses one of three outcomes. If the search is expanded, it hands off to reloadLocations,
     * which collapses it. Otherwise, if the filter holds a search term, it drops that term and
     * reloads through applyFilter. Otherwise it marks the search as expanded and emits a
     * FilterMapper effect for a new LocationSearchFragment screen.
     */
    public final Update<BookingChooseLocation.State, ChooseLocationMessage, BookingChooseLocation.Deps> updateLocations(BookingChooseLocation.State state) {
        Update<BookingChooseLocation.State, ChooseLocationMessage, BookingChooseLocation.Deps> andExecute;
        if (state.getSearchIsExpanded()) {
            andExecute = reloadLocations(state);
        } else {
            LocationFilter locationFilter = state.getLocationFilter();
            if (locationFilter.getSearch() != null) {
                // Only the search term is cleared. For example, a filter with search "cafe",
                // coordinates C and nearby true becomes null, C, true, and applyFilter then loads
                // shops for it.
                andExecute = applyFilter(state, locationFilter.copy(null, locationFilter.getCoordinates(), locationFilter.isNearBy()));
            } else {
                // FilterLocationDepsGetter gives the effect a way to obtain the router from the
                // deps, rather than the router itself.
                andExecute = Effects.withEffect(state.copy(state.getUseMaps(), state.getLoading(), state.getNearbyLocationLoading(), state.getError(), state.getShops(), state.getShouldOpenSearchOnShopsResult(), state.getSelectedShop(), true, state.getSearchRecentSearchesCount(), state.getLocationFilter(), state.getBrandShopsCount(), state.getPermissionRequestState(), state.isFlagship()), new FilterMapper<>(FragmentScreen.Companion.invoke(null, true, factory -> new LocationSearchFragment()), false, FilterLocationDepsGetter.INSTANCE));
            }
        }
        return andExecute;
    }

    /**
     * Builds the first state. useMaps comes from feature flag 4 of configProvider, loading starts
     * true, the shop list is empty, the LocationFilter is default, the permission request is idle
     * and isFlagship is false. It starts three effects: BookingChooseLocationBootstrap,
     * SubscribeToInputs and SubscribeToShopsUpdate.
     */
    public final Update<BookingChooseLocation.State, ChooseLocationMessage, BookingChooseLocation.Deps> createInitialState(BookingChooseLocationFlowArgs bookingChooseLocationFlowArgs, ShopsRepository shopsRepository, ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(bookingChooseLocationFlowArgs, "args");
        Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        // Holds the repository's brand shop count, which fills the brandShopsCount slot of the new
        // state.
        int brandId = shopsRepository.getBrandShopsCount();
        // Becomes shouldOpenSearchOnShopsResult. ShopsLoadedReducer checks it to decide whether to
        // call updateLocations once shops arrive.
        boolean openSearchLocation = bookingChooseLocationFlowArgs.getOpenSearchLocation();
        boolean enabled = FeatureFlagsKt.isFeatureEnabled(4, configProvider);
        return new Update<>(new BookingChooseLocation.State(enabled, true, false, null, kotlin.collections.CollectionsKt.emptyList(), openSearchLocation, null, false, null, new LocationFilter(), brandId, BookingChooseLocation.State.PermissionRequestState.Idle.INSTANCE, false), (java.util.Set) SetsKt.setOf(new Effectful[]{BookingChooseLocationBootstrap.INSTANCE, SubscribeToInputs.INSTANCE, SubscribeToShopsUpdate.INSTANCE}));
    }

    /**
     * Acts only when the search is expanded. It then collapses the search and emits ExitEffects
     * with LocationDepsGetter supplying the router. Otherwise the state is returned untouched with
     * no effects, so a second call in a row does nothing.
     */
    public final Update<BookingChooseLocation.State, ChooseLocationMessage, BookingChooseLocation.Deps> reloadLocations(BookingChooseLocation.State state) {
        if (state.getSearchIsExpanded()) {
            return Effects.withEffect(state.copy(state.getUseMaps(), state.getLoading(), state.getNearbyLocationLoading(), state.getError(), state.getShops(), state.getShouldOpenSearchOnShopsResult(), state.getSelectedShop(), false, state.getSearchRecentSearchesCount(), state.getLocationFilter(), state.getBrandShopsCount(), state.getPermissionRequestState(), state.isFlagship()), new ExitEffects<>(LocationDepsGetter.INSTANCE));
        }
        return Effects.withEffects(state, SetsKt.emptySet());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
