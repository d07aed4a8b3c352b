/*
 * Failure handler bound to a captured state. Given a throwable, it returns a copy with loading
 * false, the error stored and shouldOpenSearchOnShopsResult cleared, and it emits no effects. With
 * that flag cleared, a later successful load through ShopsLoadedReducer no longer calls
 * updateLocations on its own.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import app.util.Effects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorReducer extends Lambda implements Function1 {
    public final BookingChooseLocation.State $state;

    public ErrorReducer(BookingChooseLocation.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "error");
        return Effects.withEffects(this.$state.copy(this.$state.getUseMaps(), false, this.$state.getNearbyLocationLoading(), th, this.$state.getShops(), false, this.$state.getSelectedShop(), this.$state.getSearchIsExpanded(), this.$state.getSearchRecentSearchesCount(), this.$state.getLocationFilter(), this.$state.getBrandShopsCount(), this.$state.getPermissionRequestState(), this.$state.isFlagship()), kotlin.collections.SetsKt.emptySet());
    }
}
