/*
 * Fills one shop row of the location list from a BookingChooseLocationListItem. The binder is used
 * as the bind block of an adapter-delegate view holder. The row's selected state drives both the
 * root view's selection and whether the location info is shown. The thumbnail is loaded through
 * Glide with cropping and rounded corners.
 */
package app.booking.chooselocation2

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.app.Activity
import androidx.core.view.isVisible
import ui.bindings2.LocationItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.scroll.dpToPx

class ShopListItemBinder(private val holder: AdapterDelegateViewBindingViewHolder<BookingChooseLocationListItem, LocationItemBinding>) : (List<Any>) -> Unit {

  override fun invoke(list: List<Any>) {
    holder.binding.root.isSelected = holder.item.selected
    holder.binding.shopDistance.isVisible = holder.item.showDistanceView
    // Distance text is built only for rows that show it, using the holder's context to resolve the
    // text.
    if (holder.item.showDistanceView) {
      holder.binding.shopDistance.text = holder.item.distanceText?.buildText(holder.context)
    }
    // The item view's context must be an Activity, otherwise this cast throws.
    Glide.with(holder.itemView.context as Activity)
        .load(holder.item.photoUrl)
        .transform(CenterCrop(),
            RoundedCorners(8.dpToPx(holder.itemView.resources)))
        .placeholder(holder.item.photoPlaceholderBackground)
        .into(holder.binding.shopThumbnail)
    holder.binding.shopName.text = holder.item.infoText
    // infoDisplayType is used directly as the shop name's maximum line count.
    holder.binding.shopName.maxLines = holder.item.infoDisplayType

    holder.binding.shopAlias.text = holder.item.infoDetail
    holder.binding.shopAlias.isVisible = holder.item.hasInfoDetail

    holder.binding.shopAddress.text = holder.item.addressMultiLines
    // The location info is shown only on unselected rows, the inverse of the selection set on the
    // root.
    holder.binding.locationInfo.isVisible = !holder.item.selected
  }
}
