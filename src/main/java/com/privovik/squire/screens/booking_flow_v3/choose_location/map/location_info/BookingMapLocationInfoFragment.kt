/*
 * Bottom-sheet screen that shows the map's selected shop (name, alias, distance, photos and an
 * action button) from the state that BookingMapLocationInfoViewModel produces. onViewCreated wires
 * the action button to dispatch OnChooseConfirmed and builds a two-column photo grid whose span
 * sizes are read from the last rendered state. render collapses the sheet when no shop is set.
 * Otherwise it shows the sheet in compact mode and fills each view, storing the state in lastState
 * before it submits the photo items. Distance is measured from the user's current location when
 * that is known, and otherwise falls back to an approximate text built from the shop.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.navigation.t_2.toActionText as actionButtonText
import androidx.navigation.t_2.buildPhotoItems
import androidx.navigation.t_2.getAdjustedSpanSize
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.delegates.DslViewBindingListAdapterDelegate
import app.ui.delegates.fragmentLifecycleVar
import app.ui.list.ListItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.mvi.ViewModelFactory
import app.ui.insets.enableEdgeToEdge
import app.ui.scroll.setResolvedText
import app.alerts.AppFeatureUtils.obtainViewModel
import booking.aboutlocation.PhotoCellViewBinder
import booking.aboutlocation.PhotoDelegateBinder
import booking.aboutlocation.PhotoItemTypeMatcher
import booking.aboutlocation.PhotoParentInflaterFactory
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingAboutLocationBinding
import com.google.android.gms.maps.model.LatLng
import app.booking.formatting.BookingUtilsKt.approxShopDistanceText
import app.booking.formatting.BookingUtilsKt
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Bottom sheet showing information about a shop location on the map.
 */
class BookingMapLocationInfoFragment : BottomSheetFragment<BookingMapLocationInfo.State, BookingMapLocationInfo.Input, BookingMapLocationInfo.Deps>(R.layout.fragment_booking_about_location) {

    companion object

    /**
     * The JvmName keeps the property's generated getter from clashing with the getViewModel()
     * override below, which would otherwise have the same JVM signature. The NONE lazy mode does
     * no locking, so the first access must happen on a single thread.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), BookingMapLocationInfoViewModel::class.java)
    }

    /**
     * Binds to contentView, so reading binding before the content view exists throws on the
     * non-null assertion.
     */
    private val binding by FragmentViewBindingProperty { _: BookingMapLocationInfoFragment ->
        FragmentBookingAboutLocationBinding.bind(contentView!!)
    }

    // Last rendered state, read by the span size lookup of the photo grid.
    private var lastState by fragmentLifecycleVar<BookingMapLocationInfo.State>()

    /**
     * Built from the binding and the sheet behavior. The behavior!! assertion throws if behavior
     * is still null on first read, so this helper must only be read once setupBehavior has run.
     */
    private val appearanceHelper by fragmentLifecycleVar {
        BookingAboutLocationAppearanceHelper(binding, behavior!!)
    }

    override fun getViewModel(): BookingMapLocationInfoViewModel {
        return viewModel
    }

    /**
     * The sheet starts collapsed, and render switches it to compact mode once a shop arrives.
     */
    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user cannot dismiss the sheet. When no shop is set, render collapses it instead.
        isDismissible = false
        with(binding) {
            closeButton.isVisible = false
            // The view model turns this into an OnLocationSelected output only when a shop is set.
            // Otherwise it only logs.
            actionButton.setOnClickListener { dispatch(BookingMapLocationInfo.Input.OnChooseConfirmed()) }
            val photoDelegate = DslViewBindingListAdapterDelegate<ListItem>(
                PhotoCellViewBinder.INSTANCE,
                PhotoItemTypeMatcher(),
                PhotoDelegateBinder.INSTANCE,
                PhotoParentInflaterFactory.INSTANCE,
            )
            list.trimRecycledPools(photoDelegate)
            // Uses two columns. Each position's span is asked of getAdjustedSpanSize with the last
            // rendered shop info and the adapter's current item count. lastState is null until the
            // first render that has a shop.
            val layoutManager = GridLayoutManager(view.context, 2).also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val isFlagship = false
                        return getAdjustedSpanSize(
                            isFlagship,
                            lastState?.shopInfo,
                            list.adapter.itemCount,
                            position,
                        )
                    }
                }
            }
            list.layoutManager = layoutManager
        }
    }

    override fun setupInsets() {
        binding.buttonsContainer.enableEdgeToEdge()
        binding.list.enableEdgeToEdge()
    }

    override fun render(model: BookingMapLocationInfo.State) {
        // With no shop, the views keep whatever the previous shop render left in them.
        if (model.shopInfo == null) {
            appearanceHelper!!.collapseSheet()
        } else {
            appearanceHelper!!.showSheetInCompactMode()
            // Saved before submitItems below so that the grid's span lookup sees the new shop's
            // photos.
            lastState = model
            binding.title.setResolvedText(model.shopInfo?.name?.let { Text.PlainText(it) })
            val description = model.shopInfo?.alias?.let { Text.PlainText(it) }
            binding.description.setResolvedText(description)
            // Hidden when the shop has no alias.
            binding.description.isVisible = description != null

            val shopInfo = model.shopInfo
            val shopLatLon = shopInfo?.latLon
            val userLocation = model.currentUserLocation
            // Three cases: no shop coordinates gives no distance, a known user location gives an
            // exact distance in miles, and otherwise an approximate text comes from the shop.
            val distanceTo: Text? = when {
                shopLatLon == null -> null
                userLocation != null -> {
                    // Great-circle (haversine) distance between the shop and the user, in km
                    val shopLatLng = LatLng(shopLatLon.latitude, shopLatLon.longitude)
                    val userLatLng = LatLng(userLocation.latitude, userLocation.longitude)
                    // Example: two points on the equator 1 degree of longitude apart give
                    // sinHalfLng ≈ 0.0087265 and sinHalfLat = 0. The sum under sqrt is ≈ 7.615e-5,
                    // its square root ≈ 0.0087265, and asin ≈ 0.0087266. Doubled and multiplied by
                    // the radius this is ≈ 111,195 m, which is 111.195 km, and then ≈ 69.09 miles.
                    val shopLat = Math.toRadians(shopLatLng.latitude)
                    val shopLng = Math.toRadians(shopLatLng.longitude)
                    val userLat = Math.toRadians(userLatLng.latitude)
                    val deltaLng = shopLng - Math.toRadians(userLatLng.longitude)
                    val sinHalfLat = sin((shopLat - userLat) * 0.5)
                    val sinHalfLng = sin(deltaLng * 0.5)
                    val lngTerm = cos(shopLat) * (sinHalfLng * sinHalfLng)
                    // 6.371009E06 is the Earth's mean radius in metres, so dividing by 1000.0
                    // yields kilometres.
                    val distanceKm =
                        asin(sqrt(cos(userLat) * lngTerm + sinHalfLat * sinHalfLat)) * 2.0 * 6.371009E06 / 1000.0
                    // km to miles
                    BookingUtilsKt.`formatDistance$default`(distanceKm / 1.609344, false, null, 4)
                }

                else -> approxShopDistanceText(shopInfo!!.shop, true)
            }
            // The distance row is hidden when no distance could be produced.
            binding.distance.setResolvedText(distanceTo)
            binding.distance.isVisible = distanceTo != null
            // The button label is derived from the shop info and resolved against the button's own
            // context.
            binding.actionButton.text = actionButtonText(model.shopInfo).buildText(binding.actionButton.context)
            // The divider shows only when the shop has at least one photo.
            binding.topLine.isVisible = !model.shopInfo?.photos.isNullOrEmpty()
            // Photo items are rebuilt from the shop info on every render. The cast assumes every
            // element buildPhotoItems returns is a ListItem.
            @Suppress("UNCHECKED_CAST")
            binding.list.submitItems(buildPhotoItems(false, model.shopInfo) as List<ListItem>, null)
        }
    }
}
