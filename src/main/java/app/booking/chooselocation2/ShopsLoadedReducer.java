/*
 * Success handler for a shop load, bound to the state captured when it was created. Given the
 * loaded list, it may first run updateLocations. It then stores the shops and clears loading,
 * error and shouldOpenSearchOnShopsResult. Finally it adds a NotifyParentEffect carrying a
 * LocationsFilteredChanged event, with the captured filter and the list, to whatever effects
 * updateLocations produced.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import java.util.List;
import java.util.Set;

import app.util.Effects;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import app.effects.Update;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopsLoadedReducer extends Lambda implements Function1 {
    public final BookingChooseLocation.State $state;

    public ShopsLoadedReducer(BookingChooseLocation.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "shops");
        ChooseLocationStateReducer chooseLocationStateReducer = ChooseLocationStateReducer.INSTANCE;
        BookingChooseLocation.State state = this.$state;
        // updateLocations runs only when search was requested for this result and the search is
        // not already expanded. In that case it can expand the search or drop a search term and
        // reload.
        Update updateLocations = (state.getShouldOpenSearchOnShopsResult() && !state.getSearchIsExpanded()) ? chooseLocationStateReducer.updateLocations(state) : Effects.withEffects(state, SetsKt.emptySet());
        BookingChooseLocation.State state2 = (BookingChooseLocation.State) updateLocations.getState();
        Set set = updateLocations.getEffects();
        // brandShopsCount is refreshed only for an unfiltered load: with an empty filter and 12
        // shops loaded it becomes 12, and otherwise the previous count stays. The captured filter
        // decides this, not one that updateLocations may have replaced.
        BookingChooseLocation.State stateCopy$default = state2.copy(state2.getUseMaps(), false, state2.getNearbyLocationLoading(), null, list, false, state2.getSelectedShop(), state2.getSearchIsExpanded(), state2.getSearchRecentSearchesCount(), state2.getLocationFilter(), this.$state.getLocationFilter().isEmpty() ? list.size() : this.$state.getBrandShopsCount(), state2.getPermissionRequestState(), state2.isFlagship());
        return Effects.withEffects(stateCopy$default, SetsKt.plus(set, new NotifyParentEffect(new ChooseLocationEvent.LocationsFilteredChanged(this.$state.getLocationFilter(), list))));
    }
}
