/*
 * Fills one shop-location row. Glide loads the item's static map URL into the image view at a
 * fixed square size with rounded corners and falls back to a placeholder drawable on error. The
 * shop name and address texts are then built from the holder's context.
 */
package app.priviza

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.app.Activity
import app.ui.scroll.DimensionUtils
import com.bumptech.glide.Glide
import com.privovik.SquireDapper.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ui.bindings2.ShopLocationItemBinding

// Binds the shop's static map image, name and address into the item view.
class ShopLocationBinder(
    val holder: AdapterDelegateViewBindingViewHolder<ShopLocationListItem, ShopLocationItemBinding>
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        with(holder.binding) {
            // The item view's context must be an Activity; any other context makes this cast throw
            // a ClassCastException.
            val request = Glide.with(holder.itemView.context as Activity)
                .load(holder.item.staticMapUrl)
            val imageSize = DimensionUtils.dpToPx(
                164,
                holder.itemView.resources
            )
            request
                .override(imageSize, imageSize)
                .transform(
                    RoundedCorners(DimensionUtils.dpToPx(8, holder.itemView.resources))
                )
                .error(R.drawable.barbershop_placeholder)
                .into(shopLocationImage)
            shopName.text = holder.item.name.buildText(holder.context)
            shopAddress.text = holder.item.address.buildText(holder.context)
        }
    }

}
