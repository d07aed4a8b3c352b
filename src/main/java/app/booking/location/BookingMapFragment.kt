/*
 * Hosts the booking map screen as an MVI fragment: user actions go out through dispatch as
 * BookingMap.Input, and each new BookingMap.State comes back through render, which drives the live
 * GoogleMap, its clustered shop markers, the camera, the "search this area" control and back
 * handling. The map view is created by hand in onViewCreated and torn down in onDestroyView, and
 * every map call is guarded by the nullable googleMap and clusterManager fields and the mapReady
 * flag. One-shot state events are consumed with getContentIfNotHandled, so each acts only once.
 * render diffs the new state against previousState so markers and the camera are touched only when
 * something changed. setMapInteractive swaps the marker listeners and UI settings between the
 * interactive map and the minimized preview.
 */
package app.booking.location

import android.animation.LayoutTransition
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.common.utils.removeFromParent
import androidx.activity.OnBackPressedCallback
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.LatLonBounds
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds
import ui.bindings2.FragmentBookingMapBinding
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMapViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfoFragment
import com.privovik.squireui.buttons.CircleIconButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import toothpick.config.Module
import app.chooselocation.configureUiSettings
import app.chooselocation.setMyLocationEnabledSafely
import com.google.maps.android.clustering.ClusterManager
import app.mvi.ViewModelFactory
import app.alerts.AppFeatureUtils.obtainViewModel
import app.map.CancelableCallbackAdapter
import app.map.MapClickListenerAdapter
import app.map.ShopClusterRenderer
import app.map.ShopMapItem
import app.map.findVisibleZoom
import app.ui.insets.addInsetsListener
import app.fragmenthost.FragmentEffects

class BookingMapFragment :
    EffektFragment<BookingMap.State, BookingMap.Input, BookingMap.Deps>(R.layout.fragment_booking_map) {

    /**
     * The JVM name is changed because the property's default getter would have the same signature
     * as the getViewModel() override below; NONE skips locking, so the first read is expected on
     * the main thread.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), BookingMapViewModel::class.java)
    }

    override fun getViewModel(): BookingMapViewModel = viewModel

    /**
     * Adds one BookingMapModule, built with this fragment, to the scope modules the base class
     * asks for.
     */
    override fun getModules(): Array<Module> = emptyArray<Module>() + BookingMapModule(this)

    /**
     * Binds to requireView(), so the first read needs the fragment's view to exist.
     */
    val binding: FragmentBookingMapBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentBookingMapBinding.bind(fragment.requireView())
    }

    /**
     * Non-null only between the map becoming available and onDestroyView; every use goes through a
     * null-safe call.
     */
    @JvmField
    var googleMap: GoogleMap? = null

    fun getGoogleMap(): GoogleMap? = googleMap

    fun setGoogleMap(map: GoogleMap?) {
        googleMap = map
    }

    @JvmField
    var clusterManager: ClusterManager<ShopMapItem>? = null

    fun getClusterManager(): ClusterManager<ShopMapItem>? = clusterManager

    fun setClusterManager(manager: ClusterManager<ShopMapItem>?) {
        clusterManager = manager
    }
    var markerController: ShopClusterRenderer? = null
    /**
     * render skips all map work (markers, camera, my-location) while this is false; onDestroyView
     * resets it.
     */
    var mapReady = false

    /**
     * Last rendered state, read by the next render to tell whether the focused shop changed; it is
     * written at the very end of render.
     */
    private var previousState: BookingMap.State? = null

    /**
     * Kept so onDestroyView can unregister the exact callback instance that onViewCreated
     * registered.
     */
    private var childFragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    var args: BookingMapArgs by FragmentArgumentDelegate<BookingMapArgs>()
    internal var minimizedModeParentView: ViewGroup? = null

    var minimizedSnapshot: Bitmap? = null
    var expandedSnapshot: Bitmap? = null

    val interpolator: Interpolator = PathInterpolator(0.13f, 0f, 0.11f, 1f)

    /**
     * Shared by the system back callback and getDismissAction, and sends the same input as the
     * expanded close button.
     */
    private val dismissAction = { dispatch(BookingMap.Input.OnBackClicked); Unit }

    fun getDismissAction(): (() -> Unit)? = dismissAction

    /**
     * Starts disabled; render enables it in every appearance state except Minimized.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            dismissAction()
        }
    }

    /**
     * Returns the fragment root's rectangle in window pixels; for a root at (16, 200) sized
     * 300x180 this gives MapBounds(16, 200, 316, 380).
     */
    internal fun minimizedMapBounds(): MapBounds {
        val location = IntArray(2)
        binding.root.getLocationInWindow(location)
        return MapBounds(location[0], location[1], location[0] + binding.root.width, location[1] + binding.root.height)
    }

    /**
     * Null until a map is set; the search-this-area click then dispatches nothing.
     */
    private fun visibleRegion(): LatLonBounds? = googleMap?.projection?.visibleRegion?.latLngBounds?.let {
        LatLonBounds(
            LatLon(it.southwest.latitude, it.southwest.longitude),
            LatLon(it.northeast.latitude, it.northeast.longitude)
        )
    }

    private val clusterItemClickListener: ClusterManager.OnClusterItemClickListener<ShopMapItem> =
        MarkerInfoClickListener(this)
    private val clusterClickListener: ClusterManager.OnClusterClickListener<ShopMapItem> =
        MarkerClickListener(this)
    /**
     * Sends the minimized bounds with the click, so a tap on the preview carries where the map
     * sits on screen.
     */
    val mapClickListener = GoogleMap.OnMapClickListener { dispatch(BookingMap.Input.OnMapClicked(minimizedMapBounds())) }

    // Routes marker and cluster clicks to the map click while the map is not interactive
    private val defaultMarkerClickListener = MapClickListenerAdapter(mapClickListener)

    /**
     * Throws ClassCastException if the view's layout params are not MarginLayoutParams; assigning
     * the params back is what makes the view lay out again.
     */
    internal fun clearMargins(view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = 0
        params.marginEnd = 0
        params.topMargin = 0
        params.bottomMargin = 0
        view.layoutParams = params
    }

    /**
     * The live map is hidden with alpha 0 rather than visibility, so it stays laid out while the
     * snapshot image covers it.
     */
    internal fun showLiveMap(visible: Boolean) {
        binding.mapSnapshotImage.isVisible = !visible
        binding.googleMapView.alpha = if (visible) 1f else 0f
    }

    fun animateCityNameVisibility(visible: Boolean) {
        val animator = binding.cityName.animate().alpha(if (visible) 1f else 0f)
        animator.duration = 200L
        animator.start()
    }

    internal fun animateExpandedHeaderVisibility(visible: Boolean) {
        val titleAnimator = binding.expandedTitle.animate().alpha(if (visible) 1f else 0f)
        titleAnimator.duration = 200L
        titleAnimator.start()
        val closeAnimator = binding.expandedCloseButton.animate().alpha(if (visible) 1f else 0f)
        closeAnimator.duration = 200L
        closeAnimator.start()
    }

    /**
     * The container is made visible when a fade-in starts and gone only after a fade-out ends, so
     * both fades can be seen.
     */
    internal fun animateSearchThisAreaContainer(visible: Boolean) {
        val container = binding.containerSearchThisArea
        container.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(200L)
            .withStartAction { if (visible) container.isVisible = true }
            .withEndAction { if (!visible) container.isVisible = false }
            .start()
    }

    // Switches between the interactive (expanded) map and the minimized preview
    fun setMapInteractive(interactive: Boolean) {
        // The focused marker's icon depends on focusEnabled, so after the flag flips that one icon
        // is rebuilt and set on its existing marker; other markers are left as they are.
        markerController?.let { renderer ->
            if (renderer.focusEnabled != interactive) {
                renderer.focusEnabled = interactive
                val focusedItem = renderer.manager.algorithm?.items?.firstOrNull { it.focused }
                if (focusedItem != null) {
                    val icon = renderer.markerIconFactory.createIcon(
                        renderer.context,
                        focusedItem.shop,
                        renderer.focusEnabled && focusedItem.focused
                    )
                    renderer.getMarker(focusedItem)?.setIcon(icon.bitmapDescriptor2)
                }
            }
        }
        // When not interactive, cluster, item and raw marker clicks all go to
        // defaultMarkerClickListener; when interactive, raw marker clicks go to the cluster
        // manager, which hands them to the cluster and item listeners.
        googleMap?.configureUiSettings(interactive)
        clusterManager?.setOnClusterClickListener(
            if (interactive) clusterClickListener else defaultMarkerClickListener
        )
        clusterManager?.setOnClusterItemClickListener(
            if (interactive) clusterItemClickListener else defaultMarkerClickListener
        )
        googleMap?.setOnMarkerClickListener(if (interactive) clusterManager else defaultMarkerClickListener)
    }

    override fun onDestroyView() {
        // The map view is detached, paused and destroyed before the binding goes away, since
        // onViewCreated drives its lifecycle by hand.
        with(binding.googleMapView) {
            removeFromParent()
            onPause()
            onDestroy()
        }
        clusterManager?.clearItems()
        clusterManager = null
        markerController = null
        googleMap = null
        // References are dropped and mapReady cleared so render does no map work until a new map
        // is ready.
        mapReady = false
        childFragmentCallbacks?.let { childFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        childFragmentCallbacks = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets arrive asynchronously; until then each is treated as 0.
        var topInset: Int? = null
        var bottomInset: Int? = null

        // Lifts the container by the larger of the two insets; top 24 and bottom 48 give
        // translationY -48.
        fun updateSearchContainerTranslation() {
            binding.containerSearchThisArea.translationY = -maxOf(topInset ?: 0, bottomInset ?: 0).toFloat()
        }

        binding.containerSearchThisArea.addInsetsListener { inset ->
            topInset = inset.top
            bottomInset = inset.bottom
            updateSearchContainerTranslation()
        }

        val fragmentManager = childFragmentManager
        // Registered non-recursively, so only direct children of this fragment are seen; each
        // child's view has its margins cleared and the container offset re-applied.
        childFragmentCallbacks = object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                clearMargins(v)
                updateSearchContainerTranslation()
            }
        }.also { fragmentManager.registerFragmentLifecycleCallbacks(it, false) }

        val aboutLocationContainerId = binding.aboutLocationContainer.id
        // After re-creation the fragment manager already restores the child, so it is added only
        // when the container is empty, to avoid a duplicate.
        if (fragmentManager.findFragmentById(aboutLocationContainerId) == null) {
            fragmentManager.commit {
                add(aboutLocationContainerId, BookingMapLocationInfoFragment())
            }
        }

        binding.expandedCloseButton.setOnClickListener { dispatch(BookingMap.Input.OnBackClicked) }
        binding.searchThisArea.setOnClickListener { visibleRegion()?.let { dispatch(BookingMap.Input.OnSearchThisAreaClicked(it)) } }
        binding.mapMyLocationButton.setOnClickListener { dispatch(BookingMap.Input.OnCloseClicked) }
        binding.mapSnapshotImage.clipToOutline = true

        with(binding.googleMapView) {
            // The MapView lifecycle is driven here, not from the fragment's lifecycle; no saved
            // state is passed in.
            onCreate(null)
            onResume()
            findViewWithTag<View?>("GoogleWatermark")?.visibility = View.INVISIBLE
            getMapAsync(
                MapReadyHandler(
                    this@BookingMapFragment
                )
            )
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Disabled right after registration; the first render turns it on if the map is not
        // minimized.
        backPressedCallback.isEnabled = false
    }

    override fun render(state: BookingMap.State) {
        // These helpers are built on each render; each appearance branch below calls at most one
        // of them.
        val reparentMapWithBounds = ReparentMapWithBounds(this)
        val reparentMapView = ReparentMapView(this)
        val onMapBoundsChanged = OnMapBoundsChanged(this)
        val hideLocationInfo = AnimateHideLocationInfo(this)
        val updateAddressVisibility = UpdateAddressVisibility(this, state)
        when (val appearanceState = state.appearanceState) {
            is BookingMap.State.AppearanceState.Expanding -> {
                // Each transition event is consumed once, so re-rendering the same state does not
                // restart the transition.
                appearanceState.expandMap.getContentIfNotHandled()?.let {
                    reparentMapWithBounds.invoke(
                        it,
                        (state.appearanceState as BookingMap.State.AppearanceState.Expanding).minimizedMapBoundsInWindow
                    )
                }
            }

            is BookingMap.State.AppearanceState.Minimizing -> {
                appearanceState.minimizeMap.getContentIfNotHandled()?.let {
                    onMapBoundsChanged.invoke(it)
                }
            }

            is BookingMap.State.AppearanceState.PreloadingSnapshots -> {
                appearanceState.preloadSnapshots.getContentIfNotHandled()?.let {
                    reparentMapView.invoke(it)
                }
            }

            is BookingMap.State.AppearanceState.SlidingDown -> {
                hideLocationInfo.invoke()
            }

            else -> {
                updateAddressVisibility.invoke()
            }
        }

        // Shows the focused shop's city, falling back to the first shop's; with no shops the text
        // becomes null.
        binding.cityName.text = (state.focusedShop ?: state.shops.firstOrNull())?.address?.city
        if (mapReady) {
            googleMap?.setMyLocationEnabledSafely(state.showCurrentLocation)
            binding.mapMyLocationButton.state =
                if (state.geoLocationFetchIsInProgress) CircleIconButton.State.Processing
                else CircleIconButton.State.Idle


            // Everything below needs a ready map; a focusedGeoLocation event that arrives before
            // then is not consumed and will still be read on a later render.
            val shops = state.shops
            // Don't process markers if nothing has changed
            val markersChanged = clusterManager?.algorithm?.items?.map { it.shop.id }?.toSet()
                ?: emptySet<String>() != shops.filter { it.latLon != null }.map { it.id }.toSet()
            val focusedShopChanged =
                previousState?.focusedShop?.id != state.focusedShop?.id
            val focusedLocation = state.focusedGeoLocation?.getContentIfNotHandled()

            if (markersChanged || focusedShopChanged || focusedLocation != null) {
                // A changed shop set rebuilds every item, setting the focused flag while adding,
                // so the focus branch below is not also needed.
                if (markersChanged) {
                    clusterManager?.run {
                        clearItems()
                        shops.forEach { shop ->
                            val focused = shop.id == state.focusedShop?.id
                            // Shops without coordinates get no marker. They are also left out of
                            // the id set used for the change check above.
                            if (clusterManager == null || shop.latLon == null) return@forEach
                            val latLon = shop.latLon!!
                            addItem(
                                ShopMapItem(
                                    LatLng(latLon.latitude, latLon.longitude),
                                    shop,
                                    focused
                                )
                            )
                        }
                        // Clustering is re-run so the added and removed items show as markers.
                        cluster()
                    }
                } else if (focusedShopChanged) {
                    // Unfocus the previously focused marker, then re-add the newly focused shop as focused
                    clusterManager?.run {
                        val focusedMarker = algorithm?.items?.find { it.focused }
                        if (focusedMarker != null) {
                            removeItem(focusedMarker)
                            addItem(ShopMapItem(focusedMarker.posLatLng, focusedMarker.shop, false))
                        }
                    }
                    // Any items for the newly focused id are removed first so that shop appears
                    // once, re-added with focused set to true.
                    clusterManager?.let { manager -> manager.removeItems(manager.algorithm.items.filter { it.shop.id == state.focusedShop?.id }) }
                    state.focusedShop?.let { focusedShop ->
                        focusedShop.latLon?.let { latLon ->
                            clusterManager?.addItem(
                                ShopMapItem(
                                    LatLng(
                                        latLon.latitude,
                                        latLon.longitude
                                    ),
                                    focusedShop,
                                    true
                                )
                            )
                        }
                    }
                    clusterManager?.cluster()
                }

                // Don't process camera if nothing has changed
                val clusterEmpty = clusterManager?.markerCollection?.markers?.isEmpty() ?: false
                // The camera moves when no markers are rendered, when the shop set changed, when
                // focus moved to a non-null shop, or when a location event arrived; losing focus
                // alone does not move it.
                if (clusterEmpty
                    || markersChanged
                    || focusedShopChanged && state.focusedShop != null
                    || focusedLocation != null) {
                    // With rendered markers the target is the focused shop, else the first shop
                    // unless a location event takes over; with none rendered it is the first shop.
                    val focusedShop =
                        if (!clusterEmpty) {
                            state.focusedShop ?: if (focusedLocation == null) state.shops.firstOrNull() else null
                        } else {
                            state.shops.firstOrNull()
                        }

                    // The when has no else, so adding a new AppearanceState subtype will not
                    // compile until it is placed here.
                    googleMap?.let { map ->
                        val cameraAnimationType = when (state.appearanceState) {
                            is BookingMap.State.AppearanceState.Minimized,
                            is BookingMap.State.AppearanceState.ExpandingRequested -> CameraAnimationType.Instant

                            is BookingMap.State.AppearanceState.Expanded,
                            is BookingMap.State.AppearanceState.Expanding,
                            is BookingMap.State.AppearanceState.Minimizing,
                            is BookingMap.State.AppearanceState.SlidingDown -> CameraAnimationType.Animated

                            is BookingMap.State.AppearanceState.PreloadingSnapshotsRequested,
                            is BookingMap.State.AppearanceState.PreloadingSnapshots -> CameraAnimationType.Instant
                        }
                        val animationCallback = ResetMapState(this)
                        val zoomLevel = when {
                            focusedShop == null -> null
                            else ->
                                clusterManager?.findVisibleZoom(focusedShop, 10f)
                        }
                        // Location priority: the one-shot location, then the target shop's
                        // coordinates, then the first clustered item's.
                        val location = focusedLocation
                            ?: focusedShop?.latLon
                            ?: clusterManager?.algorithm?.items?.firstOrNull()?.shop?.latLon
                        if (location != null) {
                            // Without a zoom from findVisibleZoom, newLatLng only recentres and
                            // keeps the current zoom.
                            val action = if (zoomLevel == null) {
                                CameraUpdateFactory.newLatLng(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    )
                                )
                            } else {
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    ), zoomLevel
                                )
                            }
                            val callback = CancelableCallbackAdapter(animationCallback)

                            when (cameraAnimationType) {
                                // A jump finishes at once, so the reset callback is called
                                // directly instead of through the camera callback.
                                CameraAnimationType.Instant -> {
                                    map.moveCamera(action)
                                    animationCallback.invoke()
                                }

                                CameraAnimationType.Animated -> {
                                    map.animateCamera(action, callback)
                                }

                                CameraAnimationType.Long -> {
                                    map.animateCamera(
                                        action,
                                        300,
                                        callback
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Maps the state to Hidden or Visible, carrying the state's isVisible flag as processing.
        when (val visibility = when (val it = state.searchThisAreaState) {
            is BookingMap.SearchThisAreaState.HiddenAlways,
            is BookingMap.SearchThisAreaState.Hidden -> SearchThisAreaVisibility.Hidden

            is BookingMap.SearchThisAreaState.Visible -> SearchThisAreaVisibility.Visible(it.isVisible)
        }) {
            is SearchThisAreaVisibility.Hidden -> {
                // The fade-out runs only from VISIBLE; the layout transition is removed so it does
                // not animate alongside the alpha fade.
                binding.searchThisArea
                    .takeIf { it.visibility == View.VISIBLE }
                    ?.let { containerView ->
                        containerView.layoutTransition = null
                        containerView.animate()
                            .alpha(0f)
                            .setDuration(250)
                            .withEndAction { containerView.isVisible = false }
                            .start()
                    }
            }

            is SearchThisAreaVisibility.Visible -> {
                binding.searchThisArea.also { cv ->
                    if (cv.visibility == View.GONE) {
                        cv.layoutTransition = null
                        cv.visibility = View.VISIBLE
                        cv.animate()
                            .alpha(1f)
                            .setDuration(250)
                            .start()
                    } else {
                        // When already showing, a LayoutTransition animates the swap between
                        // progress and text below.
                        cv.layoutTransition = LayoutTransition()
                    }
                }
                // While processing, the progress indicator replaces the text and the button
                // ignores clicks.
                binding.searchThisAreaProgress.isVisible = visibility.processing
                binding.searchThisAreaText.isVisible = !visibility.processing
                binding.searchThisArea.isEnabled = !visibility.processing
            }
        }

        // Back presses are intercepted unless the map is minimized
        backPressedCallback.isEnabled =
            state.appearanceState !is BookingMap.State.AppearanceState.Minimized

        // Must stay last so the next render compares against this fully applied state.
        this.previousState = state
    }

    override val effects: FragmentEffects? = null

    private enum class CameraAnimationType {
        Instant,
        Animated,
        Long
    }

    /**
     * Reduces the three SearchThisAreaState cases to two rendering cases; processing selects the
     * spinner view.
     */
    sealed class SearchThisAreaVisibility {
        object Hidden : SearchThisAreaVisibility()
        data class Visible(val processing: Boolean) : SearchThisAreaVisibility()
    }

    /**
     * Static entry points for Java-style callers that set fields or run animations on a given
     * fragment instance.
     */
    companion object
    {
        @JvmField
        val INSTANCE: Companion = this

        @JvmStatic
        fun setMinimizedSnapshot(fragment: BookingMapFragment, snapshot: Bitmap?) {
            fragment.minimizedSnapshot = snapshot
        }

        @JvmStatic
        fun setExpandedSnapshot(fragment: BookingMapFragment, snapshot: Bitmap?) {
            fragment.expandedSnapshot = snapshot
        }

        @JvmStatic
        fun animateCardAlpha(fragment: BookingMapFragment, visible: Boolean) {
            fragment.animateCityNameVisibility(visible)
        }

        @JvmStatic
        fun updateSearchContainerTranslation(
            fragment: BookingMapFragment,
            bottomInset: kotlin.jvm.internal.Ref.ObjectRef<Int?>,
            sheetOffset: kotlin.jvm.internal.Ref.ObjectRef<Int?>
        ) {
            fragment.binding.containerSearchThisArea.translationY = -maxOf(bottomInset.element ?: 0, sheetOffset.element ?: 0).toFloat()
        }
    }
}
