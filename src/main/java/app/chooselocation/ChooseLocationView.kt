/*
 * Defines the choose-location view as a two-way RxJava endpoint. It emits ChooseLocationAction
 * values to its subscribers, accepts UiModel snapshots to render, and receives one-off
 * ChooseLocationFeature News through its effects consumer. A single UiModel carries the list, map,
 * focus, search and search-this-area state, so each render receives the whole screen state rather
 * than a delta.
 */
package app.chooselocation

import app.chooselocation2.ChooseLocationAdapterUiModel
import remoteconfig.ConfigProvider
import app.shop.screen.ShopUiModel
import com.privovik.entities.Location
import com.privovik.entities.Shop
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature

interface ChooseLocationView : app.view.RibView, io.reactivex.ObservableSource<ChooseLocationFeature.ChooseLocationAction>, io.reactivex.functions.Consumer<ChooseLocationView.UiModel> {

    fun cleanup()
    val effects: io.reactivex.functions.Consumer<ChooseLocationFeature.News>

    data class UiModel(
        val processing: Boolean,
        val nearByLocationProcessing: Boolean,
        val shops: List<ChooseLocationAdapterUiModel>,
        val locationsAdapterUiModels: List<ShopUiModel.Content>,
        val nearbyChecked: Boolean,
        val shouldShowMaps: Boolean,
        val shouldShowCurrentLocation: Boolean,
        val focusedShop: Shop?,
        val focusedGeoLocation: Location?,
        val geoLocationFetchIsInProgress: Boolean,
        @JvmField
        val fullScreen: Boolean,
        val searchState: SearchState,
        val shouldShowSearch: Boolean,
        val shouldShowEmptyView: Boolean,
        val searchThisAreaState: SearchThisAreaState,
    )

    sealed class SearchState {
        object Cleared : SearchState()
        object Closed : SearchState()
        data class ResultsDisplayed(
            @JvmField
            val query: String,
        ) : SearchState() {
            /**
             * Overrides the generated data-class string so that logs print the label
             * SearchResultsDisplayed with the query, instead of ResultsDisplayed.
             */
            override fun toString(): String = "SearchResultsDisplayed(query=$query)"
        }
    }

    sealed class SearchThisAreaState {
        object Hidden : SearchThisAreaState()
        /**
         * Visible has its own processing flag, which is separate from the processing and
         * nearByLocationProcessing flags in UiModel.
         */
        data class Visible(val processing: Boolean) : SearchThisAreaState()
    }

    interface ViewFactory : app.view.RibBuilder<ConfigProvider, ChooseLocationView>
}
