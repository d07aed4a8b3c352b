/*
 * Binds a ShopInfoListItem to its ShopInfoBinding views each time it is invoked; the payloads
 * passed in are not read. Glide loads the shop photo center-cropped with rounded corners and a
 * placeholder. The name, alias and address texts are then set only when they have changed.
 */
package app.booking.confirm

import android.app.Activity
import androidx.core.view.isVisible
import ui.bindings2.ShopInfoBinding
import app.ui.scroll.dpToPx
import app.ui.scroll.setTextIfChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ShopHeaderBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<ShopInfoListItem, ShopInfoBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val binding: ShopInfoBinding = viewHolder.binding
        val item: ShopInfoListItem = viewHolder.item

        // The item view's context is cast to Activity, so binding in a view whose context is not
        // an Activity throws ClassCastException.
        Glide.with(viewHolder.itemView.context as Activity)
            .load(item.photoUrl)
            .transform(
                CenterCrop(),
                RoundedCorners(viewHolder.itemView.resources.dpToPx(8))
            )
            .placeholder(item.photoPlaceholderBackground)
            .into(binding.shopThumbnail)

        binding.shopName.setTextIfChanged(item.displayText)
        // displayModeType is used directly as the name's line limit.
        binding.shopName.maxLines = item.displayModeType
        binding.shopAlias.setTextIfChanged(item.displayModeDetail)
        binding.shopAlias.isVisible = item.hasSpecialDisplay
        binding.shopAddress.setTextIfChanged(item.addressMultiLines)
    }
}
