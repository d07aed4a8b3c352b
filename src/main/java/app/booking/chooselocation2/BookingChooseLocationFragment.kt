/*
 * Shows the shop locations for the booking flow by rebuilding the whole list from each
 * BookingChooseLocation.State, including a search header row, an optional map row, the shop rows
 * and an empty view. The view model is created lazily from the fragment's scope. onViewCreated
 * registers item delegates whose callbacks dispatch ChooseLocationMessage values, and render turns
 * state into items. The search container overlay is positioned from the rendered search row, so
 * its placement depends on the list having laid that row out. Any child fragment tagged
 * "choose_location_map" is removed before the view is destroyed.
 */
package app.booking.chooselocation2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.booking.formatting.BookingUtilsKt
import app.chooselocation.ChooseLocationView
import app.search.UiModel
import app.feed.SpaceItem
import app.feed.spacingItemDelegate
import app.ui.list.ListItem
import app.memory.TransitionFragmentManager
import app.mvi.ViewModelFactory
import app.ui.insets.enableEdgeToEdge
import app.ui.spacing.BottomSpacingItem as SpacingItem
import app.ui.spacing.TopSpacingItem
import app.alerts.AppFeatureUtils.obtainViewModel
import com.privovik.SquireDapper.R
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingChooseLocationBinding
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocationViewModel
import flow.FlowFragment
import app.booking.chooselocation2.ChooseLocationMessage.Back
import app.booking.chooselocation2.ChooseLocationMessage.Close
import app.booking.chooselocation2.ChooseLocationMessage.Dismiss
import app.booking.chooselocation2.ChooseLocationMessage.OnAboutLocationClicked
import app.booking.chooselocation2.ChooseLocationMessage.OnGetDirectionsClicked
import app.booking.chooselocation2.ChooseLocationMessage.OnLocationClicked
import app.booking.chooselocation2.ChooseLocationMessage.Retry
import toothpick.config.Module

class BookingChooseLocationFragment :
    FlowFragment<BookingChooseLocation.State, ChooseLocationMessage, BookingChooseLocation.Deps>(R.layout.fragment_booking_choose_location) {

    /**
     * The property getter would otherwise compile to getViewModel() and clash with the overridden
     * method below.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingChooseLocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), BookingChooseLocationViewModel::class.java)
    }

    override fun getViewModel(): BookingChooseLocationViewModel = viewModel

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentBookingChooseLocationBinding.bind(fragment.requireView())
    }

    /**
     * The view is supplied through a lambda so it is resolved only once the fragment's view
     * exists; render toggles its visibility.
     */
    private val noShopsDelegate by EmptyViewDelegate(
        this,
        { requireView() },
        Image.ResImage(R.drawable.ic_alert),
        Text.ResText(R.string.location_no_shop)
    )

    override fun setupInsets() {
        super.setupInsets()

        binding.list.enableEdgeToEdge()
    }

    override fun backPressedAction(): () -> Unit = {
        dispatch(Dismiss)
    }

    /**
     * Requires flowNavigator to be non-null by the time modules are requested.
     */
    override fun getModules(): Array<Module> = super.getModules() +
        flowNavigator!!.module +
        ChooseLocationModule(this)

    override fun onDestroyView() {
        // commitAllowingStateLoss lets the removal go through even if state has already been
        // saved, and it runs before super so the child fragment goes before the view it lives in.
        val existingFragment = childFragmentManager.findFragmentByTag("choose_location_map")
        if (existingFragment != null) {
            childFragmentManager.beginTransaction().remove(existingFragment).commitAllowingStateLoss()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            setHasFixedSize(true)

            // Search row taps map as written: nearby dispatches Back, search dispatches Close,
            // root dispatches Retry.
            trimRecycledPools(
                locationDelegate(
                    { dispatch(OnLocationClicked(it)) },
                    { dispatch(OnGetDirectionsClicked(it)) },
                    { dispatch(OnAboutLocationClicked(it)) }
                ),
                loadingItemDelegate(),
                spacingItemDelegate(),
                searchDelegate(
                    onNearbyClick = { dispatch(Back) },
                    onSearchClick = { dispatch(Close) },
                    onRootClick = { dispatch(Retry) }
                ),
                mapDelegate(childFragmentManager),
                mapShimmerDelegate(),
            )
        }

        // Tapping the overlay dispatches Close, the same message as the search row's search click.
        binding.searchContainer.setOnClickListener {
            dispatch(Close)
        }
    }

    override fun render(model: BookingChooseLocation.State) {
        val binding = binding
        // Read before new items are submitted, so the scroll callback knows whether the list had
        // content before this render.
        val hasItems = binding.list.adapter.itemCount > 0

        // Search text wins over the expanded flag: text "abc" gives ResultsDisplayed("abc") even
        // when expanded; without text, expanded gives Closed and otherwise Cleared.
        val searchState = model.locationFilter.search?.searchText.let { searchText ->
            when {
                searchText != null -> ChooseLocationView.SearchState.ResultsDisplayed(searchText)
                model.searchIsExpanded -> ChooseLocationView.SearchState.Closed
                else -> ChooseLocationView.SearchState.Cleared
            }
        }

        val hasNearbyCoordinates = model.locationFilter.hasNearbyCoordinates

        // While loading, ten placeholder rows stand in for the shops.
        val shops: List<ListItem> = if (model.loading) {
            List(10) {
                LoadingListItem(listOf(SpacingItem(R.dimen.grid_1_5)))
            }
        } else {
            model.shops.map {
                BookingChooseLocationListItem(
                    it.id,
                    model.selectedShop.let { ss ->
                        ss?.id == it.id
                    },
                    it.toInfoDisplayMode(
                        areAnyStaffMembersQualified = false
                    ),
                    it.photos.firstOrNull()?.url,
                    R.drawable.barbershop_placeholder,
                    BookingUtilsKt.approxShopDistanceText(it, !hasNearbyCoordinates),
                    (it.distanceInMiles != null),
                    it.address.formatAddress(),
                    listOf(SpacingItem(R.dimen.grid_1_5))
                )
            }
        }

        // Loading always yields ten placeholder rows, so this is true only after loading finished
        // with no shops and the search is not Closed.
        val shouldShowEmptyView = shops.isEmpty() && !model.loading && searchState !is ChooseLocationView.SearchState.Closed
        val searchingForLocation = model.loading && hasNearbyCoordinates
        val locationFilterLoading = searchingForLocation || model.nearbyLocationLoading
        // For example, four brand shops and no active search hide the search; five shops show it.
        val shouldShowSearch = model.brandShopsCount > 4 || model.locationFilter.search != null
        // The header shimmer is shown only for loading that is not attributed to the location
        // filter or the nearby lookup.
        val shouldShowShimmer = model.loading && !locationFilterLoading

        val items = mutableListOf<ListItem>()
        items += NearbyAndSearchListItem(
            "NEARBY_AND_SEARCH",
            searchState,
            shouldShowSearch,
            shouldShowShimmer,
            shouldShowShimmer,
            locationFilterLoading,
            hasNearbyCoordinates,
            listOf(TopSpacingItem.DEFAULT, SpacingItem.DEFAULT)
        )

        val pendingCount = model.searchRecentSearchesCount
        // A null count adds no spacing; only an exact count of zero does.
        if (model.searchIsExpanded && pendingCount != null && pendingCount == 0) {
            items += SpaceItem(listOf(TopSpacingItem(R.dimen.grid_9)))
        }

        // While loading, a shimmer row takes the map's place.
        if (model.useMaps && !shouldShowEmptyView) {
            if (model.loading) {
                items += ShimmerListItem(listOf(SpacingItem(R.dimen.grid_1_5)))
            } else {
                items += BookingChooseLocationMapListItem(
                    id = "MAP",
                    decorations = listOf(TopSpacingItem.DEFAULT, SpacingItem.DEFAULT)
                )
            }
        }

        // Shops come after the header rows, so the search row stays first in the list.
        items += shops

        val chooseLocationViewState = UiModel(
            model.loading,
            items,
            searchState,
            shouldShowSearch,
            shouldShowEmptyView
        )

        binding.list.submitItems(
            items = chooseLocationViewState.items,
            callback = ScrollToFirstVisibleAction(chooseLocationViewState, hasItems, binding)
        )

        noShopsDelegate.isVisible = chooseLocationViewState.shouldShowEmptyView

        // update search container
        val searchContainer = binding.searchContainer
        searchContainer.isVisible = chooseLocationViewState.shouldShowSearch

        if (chooseLocationViewState.shouldShowSearch) {
            val shouldShowClosedLook = chooseLocationViewState.shouldShowSearch &&
                chooseLocationViewState.searchState is ChooseLocationView.SearchState.Closed

            // Because isFocusable is set further down, this measurement runs only when the closed
            // look is entered, not on every render.
            if (!searchContainer.isFocusable && shouldShowClosedLook) {
                val searchItemIndex = binding.list.adapter.items.indexOfFirst {
                    it is NearbyAndSearchListItem
                }
                // If the search row has no laid-out view holder yet, the guideline keeps its
                // previous position.
                binding.list.findViewHolderForAdapterPosition(searchItemIndex)?.let {
                    // Places the search container just below the search row, measured from the
                    // parent's top edge.
                    binding.searchTopGuideline.setGuidelineBegin(
                        it.itemView.bottom + binding.list.top
                    )
                }
            }

            // The overlay only takes taps in the closed look.
            searchContainer.isClickable = shouldShowClosedLook
            searchContainer.isFocusable = shouldShowClosedLook
        }
    }

    companion object {}

    /**
     * Flow transitions are hosted inside the search container.
     */
    override fun createFlowState() =
        TransitionFragmentManager(
            fragment = this,
            containerId = R.id.searchContainer
        )
}
