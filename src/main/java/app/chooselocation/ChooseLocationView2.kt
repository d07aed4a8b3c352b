/*
 * Drives the choose-location screen: a placeholder binding is shown first, then the real layout is
 * inflated on a posted runnable and bound by LocationViewBinder. Each UiModel is then rendered
 * into the lists, the search-area controls, the city label and the clustered map markers. accept
 * always stores the model in state but renders only once binding is set and, when the map
 * lifecycle is managed, mapReady is true; MapReadyCallback renders the stored model later.
 * Outgoing actions flow through presenter, which is also this view's ObservableSource, while News
 * comes in through effects.
 */
package app.chooselocation

import android.graphics.drawable.Drawable
import android.graphics.drawable.ScaleDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import actions.ActionHandler
import app.chooselocation2.ChooseLocationAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.privovik.SquireDapper.R
import com.privovik.entities.Shop
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import map.item.LocationMapItem
import remoteconfig.ConfigProvider
import ui.bindings2.ChooseLocationBinding3

class ChooseLocationView2(
    androidView: ViewGroup,
    @JvmField val fakeBinding: ChooseLocationFakeBinding,
    @JvmField val presenter: ChooseLocationActionRelay = ChooseLocationActionRelay(),
    private val configProvider: ConfigProvider,
) : ChooseLocationView, ObservableSource<ChooseLocationFeature.ChooseLocationAction> by presenter {

    companion object {
        const val UNSET = -1
        const val DEFAULT_VALUE = UNSET
        /**
         * Zoom that render uses when centring on the focused shop.
         */
        private const val FOCUS_ZOOM = 15

        /**
         * Sending FullScreenClosed and turning marker following back on both wait for the
         * transition to complete.
         */
        @JvmStatic
        fun exitFullScreen(view: ChooseLocationView2, binding: ChooseLocationBinding3) {
            view.applyTransition(binding, R.id.exitFullScreenPart2Transition) {
                view.presenter.accept(ChooseLocationFeature.ChooseLocationAction.FullScreenClosed)
                view.setSelectedMarkerEnabled(true)
            }
        }

        /**
         * Default-argument bridge: bit 4 of defaults marks jumpToEnd as omitted, so defaults 4
         * with jumpToEnd true still animates.
         */
        @JvmStatic
        fun `applyTransition$default`(view: ChooseLocationView2, binding: ChooseLocationBinding3, transitionId: Int, jumpToEnd: Boolean, onEnd: Function0<Unit>?, defaults: Int) {
            view.applyTransition(binding, transitionId, if (defaults and 4 != 0) false else jumpToEnd, onEnd)
        }
    }

    val rootView: FrameLayout = FrameLayout(androidView.context)

    /**
     * Null before it is set and after cleanup; render returns at once while it is null.
     */
    @JvmField
    var binding: ChooseLocationBinding3? = null

    /**
     * Latest model, kept even when it is not rendered so that the map-ready callback can render
     * it.
     */
    @JvmField
    var state: ChooseLocationView.UiModel? = null

    @JvmField
    var googleMap: GoogleMap? = null

    @JvmField
    var clusterManager: ClusterManager<LocationMapItem>? = null

    /**
     * When true, rendering also waits for mapReady and cleanup destroys the map view.
     */
    @JvmField
    var mapLifecycleManaged: Boolean = true

    @JvmField
    var mapReady: Boolean = false

    @JvmField
    var scaleDrawable: ScaleDrawable? = null

    @JvmField
    var shopListHelper: OneShotPreDrawListener? = null

    @JvmField
    var snapshotForeground: Drawable? = null

    @JvmField
    var imeVisible: Boolean = false

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val shopsAdapter = ChooseLocationAdapter(
        onShopClick = ShopOpenHandler(this) as (Shop) -> Unit,
        onDirectionsClick = ShopHighlightHandler(this) as (Shop) -> Unit
    )

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val searchResultsAdapter = ChooseLocationSearchResultsAdapter(ShopSelectHandler(this) as (Shop) -> Unit)

    /**
     * While false, render leaves the camera alone; enterFullScreen clears it and exitFullScreen
     * sets it again only after its transition ends.
     */
    private var selectedMarkerEnabled: Boolean = true

    private val newsHandler = ActionHandler<ChooseLocationFeature.News>(this, 7)

    override val effects: Consumer<ChooseLocationFeature.News> = Consumer { newsHandler.accept(it) }

    init {
        rootView.addView(fakeBinding.root)
        // Inflating on a later message lets the placeholder show first; attachToRoot is false, so
        // the layout is not added to rootView here.
        rootView.post {
            val chooseLocationRoot = LayoutInflater.from(rootView.context).inflate(R.layout.rib_choose_location, rootView, false)
            LocationViewBinder(chooseLocationRoot, this, rootView).run()
        }
    }

    override fun getContainer(): ViewGroup = rootView

    override fun accept(uiModel: ChooseLocationView.UiModel) {
        // Stored before the readiness check so that a model arriving early is not lost.
        state = uiModel
        if (binding != null && (!mapLifecycleManaged || mapReady)) {
            render(uiModel)
        }
    }

    fun render(uiModel: ChooseLocationView.UiModel) {
        val binding = binding ?: return
        binding.progressIndicator.isVisible = uiModel.processing
        binding.emptyView.isVisible = uiModel.shouldShowEmptyView
        shopsAdapter.submitList(uiModel.shops)
        searchResultsAdapter.submitList(uiModel.locationsAdapterUiModels)
        val searchThisAreaState = uiModel.searchThisAreaState
        binding.searchThisArea.isVisible = searchThisAreaState is ChooseLocationView.SearchThisAreaState.Visible
        // Spinner and label exclude each other: processing shows the spinner, and any other state
        // shows the label.
        val searchThisAreaProcessing = searchThisAreaState is ChooseLocationView.SearchThisAreaState.Visible && searchThisAreaState.processing
        binding.searchThisAreaProgress.isVisible = searchThisAreaProcessing
        binding.searchThisAreaText.isVisible = !searchThisAreaProcessing
        bindCityText(uiModel, binding)
        val clusterManager = clusterManager ?: return
        // All markers are rebuilt on every render; clearing first stops duplicates, and cluster()
        // redraws the result.
        clusterManager.clearItems()
        // Shops without a location get no marker, a missing latitude or longitude becomes 0.0, and
        // the item equal to focusedShop is flagged.
        clusterManager.addItems(uiModel.locationsAdapterUiModels.mapNotNull { content ->
            val location = content.shop.location ?: return@mapNotNull null
            LocationMapItem(LatLng(location.latitude ?: 0.0, location.longitude ?: 0.0), content.shop, content.shop == uiModel.focusedShop)
        })
        clusterManager.cluster()
        val focusedShop = uiModel.focusedShop
        if (focusedShop != null && selectedMarkerEnabled) {
            moveMap(location = focusedShop, scope = null, zoom = FOCUS_ZOOM, onComplete = null)
        }
    }

    fun bindCityText(uiModel: ChooseLocationView.UiModel, binding: ChooseLocationBinding3) {
        // The focused shop's city comes first, else the first listed shop's; with neither, the
        // label is emptied.
        val city = uiModel.focusedShop?.address?.city ?: uiModel.shops.firstOrNull()?.shop?.address?.city
        binding.cityName.text = city.orEmpty()
    }

    fun fadeCityLabel(binding: ChooseLocationBinding3, visible: Boolean) {
        binding.cityName.animate().alpha(if (visible) 1.0f else 0.0f).start()
    }

    fun setElevations(binding: ChooseLocationBinding3, goingFullscreen: Boolean) {
        val elevation = if (goingFullscreen) 0.0f else binding.root.resources.getDimension(R.dimen.grid_1)
        binding.toolbarBg.elevation = elevation
        binding.titleBackground.elevation = elevation
    }

    /**
     * Following is switched off before the transition so that a render during it cannot move the
     * camera; FullScreenOpened goes out only on completion.
     */
    fun enterFullScreen(binding: ChooseLocationBinding3) {
        setSelectedMarkerEnabled(false)
        applyTransition(binding, R.id.enterFullScreenTransition) {
            presenter.accept(ChooseLocationFeature.ChooseLocationAction.FullScreenOpened)
        }
    }

    fun setSelectedMarkerEnabled(enabled: Boolean) {
        selectedMarkerEnabled = enabled
    }

    fun getPinDrawable(): Drawable = ContextCompat.getDrawable(rootView.context, R.drawable.ic_map_pin)!!

    fun defaultForeground(): Drawable? = scaleDrawable

    fun container(): ViewGroup = rootView

    /**
     * jumpToEnd applies the end state and calls onEnd synchronously. Otherwise the listener
     * removes itself on the first completion, so onEnd runs once and later transitions do not
     * trigger it.
     */
    fun applyTransition(binding: ChooseLocationBinding3, transitionId: Int, jumpToEnd: Boolean = false, onEnd: (() -> Unit)? = null) {
        val motionLayout = binding.root
        motionLayout.setTransition(transitionId)
        if (jumpToEnd) {
            motionLayout.progress = 1.0f
            onEnd?.invoke()
            return
        }
        if (onEnd != null) {
            motionLayout.addTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                    motionLayout.removeTransitionListener(this)
                    onEnd()
                }
            })
        }
        motionLayout.transitionToEnd()
    }

    fun moveMap(location: Shop?, scope: LatLngBounds?, zoom: Int, onComplete: (() -> Any?)?) {
        val googleMap = googleMap
        val shopLocation = location?.location
        // Bounds win over a shop: with both, the camera fits scope with no padding and zoom is
        // ignored.
        val cameraUpdate = when {
            scope != null -> CameraUpdateFactory.newLatLngBounds(scope, 0)
            shopLocation != null -> CameraUpdateFactory.newLatLngZoom(LatLng(shopLocation.latitude ?: 0.0, shopLocation.longitude ?: 0.0), zoom.toFloat())
            else -> null
        }
        // With no map or nothing to show, onComplete still runs, at once; otherwise it runs
        // whether the animation finishes or is cancelled.
        if (googleMap == null || cameraUpdate == null) {
            onComplete?.invoke()
            return
        }
        googleMap.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                onComplete?.invoke()
            }

            override fun onCancel() {
                onComplete?.invoke()
            }
        })
    }

    override fun cleanup() {
        // The map view is destroyed through binding, so binding is cleared last; afterwards accept
        // only records state.
        shopListHelper?.removeListener()
        shopListHelper = null
        clusterManager?.clearItems()
        clusterManager = null
        googleMap?.clear()
        googleMap = null
        if (mapLifecycleManaged) {
            binding?.googleMapView?.onDestroy()
        }
        mapReady = false
        binding = null
    }

    class PresenterFactory : ChooseLocationView.ViewFactory {
        /**
         * Each view gets a placeholder binding inflated for its parent, plus the default presenter
         * relay.
         */
        override fun invoke(dependency: ConfigProvider): (ViewGroup) -> ChooseLocationView = { parent ->
            ChooseLocationView2(
                androidView = parent,
                fakeBinding = ChooseLocationFakeBinding.inflate(parent),
                configProvider = dependency,
            )
        }
    }
}
