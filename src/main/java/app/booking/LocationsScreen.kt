/*
 * Defines the contract between the locations screen view and the code that drives it. The view
 * emits LocationsAction events as an Rx observable source. It also takes ViewModel snapshots as a
 * Consumer; each snapshot holds everything it renders, from loading flags and the shop list to the
 * state of the nearby and search controls.
 */
package app.booking

import android.graphics.Point
import app.shop.screen.ShopUiModel
import com.privovik.entities.Shop
import com.privovik.resources.Text
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource as InputStream2

interface LocationsScreen : RibView, InputStream2<LocationsScreen.LocationsAction>, Consumer<LocationsScreen.ViewModel> {

    data class ViewModel(
        val processing: Boolean,
        val nearByLocationProcessing: Boolean,
        val logoPositionHandled: Boolean,
        val stateMessage: Text,
        val locations: List<ShopUiModel>,
        val showNearbyButton: Boolean,
        val nearbyApplied: Boolean,
        val showMoreShops: Boolean,
        val showLocationsSearchButton: Boolean,
        val locationsSearchState: SearchAction,
        val showFiltersLayout: Boolean,
    )

    /**
     * Search state is either a query that the filter is applied with, or the single command to
     * clear it.
     */
    sealed class SearchAction {
        data class SearchFilterEnabled(val query: String) : SearchAction()
        object ClearSearch : SearchAction()
    }

    /**
     * These are the user intents the view can emit; object cases carry no data, while data cases
     * carry the logo point or the chosen shop.
     */
    sealed class LocationsAction {
        object Refresh : LocationsAction()
        object ShowNearbyLocations : LocationsAction()
        object ShowMoreShops : LocationsAction()
        object OpenLocationsSearch : LocationsAction()
        data class GetFirstItemLogoPosition(val logoPosition: Point) : LocationsAction()
        data class SelectShopForBooking(val shop: Shop) : LocationsAction()
    }

    interface LocationsEffect : RibBuilder<Nothing?, LocationsScreen>
}
