/*
 * Shows shops as a RecyclerView list, diffing submitted ChooseLocationAdapterUiModel lists and
 * styling each row by whether it is selected. onCreateViewHolder inflates the row and gives the
 * holder lambdas that forward to the adapter's onShopClick and onDirectionsClick fields.
 * onBindViewHolder wires the row and directions clicks to the bound item's shop, then applies
 * colors, distance, thumbnail and text. Each holder resolves its colors lazily and reuses them
 * across binds.
 */
package app.chooselocation2

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.scroll.resolveColor
import app.ui.scroll.dpToPx
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privovik.SquireDapper.R
import com.privovik.common.utils.context
import com.privovik.entities.Shop
import ui.bindings2.ItemLocationBinding

class ChooseLocationAdapter(
    @JvmField
    var onShopClick: ((shop: Shop) -> Unit)? = null,
    @JvmField
    var onDirectionsClick: ((shop: Shop) -> Unit)? = null
) : ListAdapter<ChooseLocationAdapterUiModel, ChooseLocationAdapter.ShopViewHolder>(
    ItemDiffCallback() as DiffUtil.ItemCallback<ChooseLocationAdapterUiModel>
) {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val binding = ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The lambdas read the adapter fields on each click, so callbacks set after the holder
        // exists still apply. A null field makes the click do nothing.
        return ShopViewHolder(binding, { onShopClick?.invoke(it) }, { onDirectionsClick?.invoke(it) })
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val item = getItem(position)
        // Listeners are reset on every bind, so a recycled holder reports the shop now at this
        // position and not the one it showed before.
        holder.itemView.setOnClickListener { holder.onShopClick(item.shop) }
        holder.binding.shopDirections.setOnClickListener { holder.onDirectionsClick(item.shop) }
        // Both branches set every styled view, including clearing the container tint to null, so a
        // recycled row never keeps a previous item's selected colors.
        if (item.selected) {
            holder.binding.shopName.setTextColor(holder.squireColorSecondary)
            holder.binding.shopAlias.setTextColor(holder.squireColorSecondary)
            holder.binding.shopDistance.setTextColor(holder.squireColorSecondary)
            holder.binding.shopAddress.setTextColor(holder.squireColorSecondary)
            holder.binding.shopDirections.setTextColor(holder.squireColorSecondary)
            holder.binding.smallDivider.setBackgroundColor(holder.squireColorSecondary)
            holder.binding.shopContainer.backgroundTintList = holder.primaryColorTint
        } else {
            holder.binding.shopName.setTextColor(holder.primaryTextColor)
            holder.binding.shopAlias.setTextColor(holder.primaryTextColor)
            holder.binding.shopDistance.setTextColor(holder.secondaryTextColor)
            holder.binding.shopAddress.setTextColor(holder.secondaryTextColor)
            holder.binding.shopDirections.setTextColor(holder.linkColor)
            holder.binding.smallDivider.setBackgroundColor(holder.dividerColor)
            holder.binding.shopContainer.backgroundTintList = null
        }

        holder.binding.shopDistance.isVisible = item.showDistanceView
        // Text is updated only when the distance is shown, so a hidden view may keep an earlier
        // item's text while invisible.
        if (item.showDistanceView) {
            holder.binding.shopDistance.text = item.distanceText?.buildText(holder.itemView.context)
        }
        // The view's context must be an Activity, or the cast throws, and the request follows that
        // Activity's lifecycle. The image is center-cropped and then given 8 dp rounded corners.
        // The placeholder resource shows until the image loads.
        Glide.with(holder.itemView.context as Activity)
            .load(item.photoUrl)
            .transform(CenterCrop(), RoundedCorners(holder.itemView.resources.dpToPx(8)))
            .placeholder(item.photoPlaceholderBackground)
            .into(holder.binding.shopThumbnail)
        holder.binding.shopName.text = item.shopName
        holder.binding.shopName.maxLines = item.shopNameMaxLines
        holder.binding.shopAlias.text = item.shopAlias
        holder.binding.shopAlias.isVisible = item.hasAlias
        holder.binding.shopAddress.text = item.addressMultiLines
    }

    class ShopViewHolder(
        val binding: ItemLocationBinding,
        @JvmField
        val onShopClick: (shop: Shop) -> Unit,
        @JvmField
        val onDirectionsClick: (shop: Shop) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Lets the thumbnail be clipped to its view outline.
            binding.shopThumbnail.clipToOutline = true
        }

        /**
         * Each color is resolved on first use and then cached for the holder's lifetime. Theme
         * attributes come from the binding's context.
         */
        val primaryColorTint by lazy {
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.primaryColor
                )
            )
        }
        val linkColor by lazy {
            ContextCompat.getColor(
                itemView.context,
                R.color.linkColor
            )
        }
        val primaryTextColor by lazy { binding.context.resolveColor(android.R.attr.textColorPrimary) }
        val secondaryTextColor by lazy { binding.context.resolveColor(android.R.attr.textColorSecondary) }
        val squireColorSecondary by lazy { binding.context.resolveColor(R.attr.squireColorSecondary) }
        val dividerColor by lazy { binding.context.resolveColor(R.attr.squireColorDividerOnSurface) }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
