/*
 * Adapter delegates for the choose-location list. Each delegate pairs one list item type with its
 * view binding and sets up its holder, and the click handlers passed in go to binder objects or
 * straight onto views. The shimmer delegates animate only while their row is attached to the
 * window. A shop extension picks which of its names to show.
 */
package app.booking.chooselocation2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.chooselocation2.ChooseLocationAdapterUiModel.InfoDisplayMode
import app.ui.list.ListItem
import com.privovik.squire.data.features.shops.Shop
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ui.bindings2.FragmentFrameBinding2
import ui.bindings2.LocationItemBinding
import ui.bindings2.NearbySearchItemBinding
import ui.bindings2.ShimmerListBinding
import ui.bindings2.ShimmerTextBinding

/**
 * All three callbacks take a String and are handed to ItemBinder, which sets up each holder.
 */
fun locationDelegate(
    onClick: (String) -> Unit,
    onGetDirectionClick: (String) -> Unit,
    onInfoClick: (String) -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<BookingChooseLocationListItem, ListItem, LocationItemBinding>(
        { inflater, root -> LocationItemInflater.INSTANCE.invoke(inflater, root) as LocationItemBinding }
    ) {
        // The binder runs once per created holder, not on every bind.
        ItemBinder(onClick, onGetDirectionClick, onInfoClick).invoke(this)
    }

fun loadingItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<LoadingListItem, ListItem, ShimmerTextBinding>(
        { inflater, root -> LoadingItemBindingFactory.INSTANCE.invoke(inflater, root) as ShimmerTextBinding }
    ) {
        // The shimmer starts when the row is attached and stops when it is detached, so rows off
        // screen do not animate.
        onViewAttachedToWindow { binding.shimmerLayout.showShimmer(true) }
        onViewDetachedFromWindow { binding.shimmerLayout.hideShimmer() }
    }

/**
 * Covers the row that holds the nearby and search controls.
 */
fun searchDelegate(
    onNearbyClick: () -> Unit,
    onSearchClick: () -> Unit,
    onRootClick: () -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<NearbyAndSearchListItem, ListItem, NearbySearchItemBinding>(
        { inflater, root -> NearbySearchInflater.INSTANCE.invoke(inflater, root) as NearbySearchItemBinding }
    ) {
        // Each control gets its own handler, and the root gets a separate one for taps outside
        // them.
        binding.nearby.setOnClickListener { onNearbyClick() }
        binding.search.setOnClickListener { onSearchClick() }
        binding.root.setOnClickListener { onRootClick() }
        // Binding of item data is passed to SearchButtonBinder with this holder.
        bind(SearchButtonBinder(this))
    }

/**
 * The fragment manager is passed to the binder, which sets up the map row.
 */
fun mapDelegate(fragmentManager: FragmentManager): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<BookingChooseLocationMapListItem, ListItem, FragmentFrameBinding2>(
        { inflater, root -> MapBindingInflater.INSTANCE.invoke(inflater, root) as FragmentFrameBinding2 }
    ) {
        MapAdapterDelegateBinder(fragmentManager).invoke(this)
    }

fun mapShimmerDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ShimmerListItem, ListItem, ShimmerListBinding>(
        { inflater: LayoutInflater, root: ViewGroup -> ShimmerMapLoadingInflater.INSTANCE.invoke(inflater, root) as ShimmerListBinding }
    ) {
        // Uses the same attach and detach rule as the loading row, on the map placeholder's
        // shimmer.
        onViewAttachedToWindow { binding.shimmerView.showShimmer(true) }
        onViewDetachedFromWindow { binding.shimmerView.hideShimmer() }
    }

/**
 * Shows brand and alias only when both are non-blank, else the alias alone if non-blank, else the
 * shop name. For example, a blank brand with alias "North" gives ShopAlias("North").
 */
fun Shop.toInfoDisplayMode(areAnyStaffMembersQualified: Boolean): InfoDisplayMode {
    val brandName = brand?.name
    val shopAlias = alias
    return when {
        !brandName.isNullOrBlank() && !shopAlias.isNullOrBlank() -> InfoDisplayMode.BrandNameAndAlias(brandName, shopAlias)
        !shopAlias.isNullOrBlank() -> InfoDisplayMode.ShopAlias(shopAlias)
        else -> InfoDisplayMode.ShopName(name)
    }
}
