/*
 * Shows shops as horizontal-style cards backed by ShopUiModel items. Empty items become a
 * FindMoreCell and every other item becomes a LocationViewHolder, and getItemViewType and
 * onCreateViewHolder must agree on that 0/1 mapping. One cellWidth value is shared by all cards:
 * it is applied when a card is created and again on every bind. Diffing matches shops by id and
 * treats any two Empty items as the same row.
 */
package app.shop.screen

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privovik.SquireDapper.R
import com.privovik.entities.Shop
import android.app.Activity

/**
 * Milliseconds to wait before reporting the first card's logo position, giving the cell time to
 * lay out.
 */
private const val EVENT_DELAY_THRESH = 250L

class LocationAdapter(
    val bookNowListener: (Shop) -> Unit,
    val findMoreListener: (() -> Unit)? = null,
    val pointListener: ((Point) -> Unit)? = null,
    val showBookButton: Boolean = true,
    val cornerRadius: Float? = null
) : ListAdapter<ShopUiModel, RecyclerView.ViewHolder>(LocationDiffCallback()) {

  /**
   * The value -1 means no width has been set yet; on bind it is still copied into the params,
   * where -1 equals LayoutParams.MATCH_PARENT.
   */
  private var cellWidth: Int = -1

  fun getLocationItem(position: Int): ShopUiModel = super.getItem(position)

  fun setCellWidth(width: Int) {
    if (cellWidth != width) {
      cellWidth = width
      // Every visible row is rebound so each one picks up the new width; an unchanged width does
      // nothing.
      notifyDataSetChanged()
    }
  }

  fun setPosition(width: Int) = setCellWidth(width)

  override fun getItemViewType(position: Int): Int {
    // Returns 1 for Empty, which onCreateViewHolder turns into a FindMoreCell, and 0 for
    // everything else, which becomes a card.
    return when (getLocationItem(position)) {
      is ShopUiModel.Empty -> 1
      else -> 0
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Both holder kinds extend LocationViewHolder, so this cast holds for every holder this
    // adapter creates.
    val locationHolder = holder as LocationViewHolder
    when (locationHolder) {
      is FindMoreCell -> Unit
      else -> run {
        // Any holder that is not a FindMoreCell was made for view type 0, so the item here is
        // expected to be Content.
        val location = getLocationItem(position) as ShopUiModel.Content
        locationHolder.shopUiModel = location
        val cell = locationHolder.locationCell
        // Each mode shows either the alias or the address and hides the other, so a recycled cell
        // keeps no stale visibility.
        when (location.infoDisplayMode) {
          is ShopUiModel.Content.InfoDisplayMode.BrandNameAndAlias -> {
            cell.setLocationName(location.infoDisplayMode.brandName)
            cell.setLocationAlias(location.infoDisplayMode.alias)
            cell.setLocationAliasVisible(true)
            cell.setLocationAddressVisible(false)
          }
          is ShopUiModel.Content.InfoDisplayMode.ShopAliasAndAddress -> {
            cell.setLocationName(location.infoDisplayMode.shopAlias)
            cell.setLocationAddress(location.infoDisplayMode.address)
            cell.setLocationAddressVisible(true)
            cell.setLocationAliasVisible(false)
          }
          is ShopUiModel.Content.InfoDisplayMode.ShopNameAndAddress -> {
            cell.setLocationName(location.infoDisplayMode.shopName)
            cell.setLocationAddress(location.infoDisplayMode.address)
            cell.setLocationAddressVisible(true)
            cell.setLocationAliasVisible(false)
          }
        }

        cell.setActionButtonText(location.actionButtonText.resolveString(locationHolder.context))

        // Only LocalLogo changes the logo view, with grid_1 padding on every side; other logo
        // kinds leave it as it is.
        when (location.logoInfo) {
          is ShopUiModel.Content.LogoInfo.LocalLogo -> {
            val padding = locationHolder.context.resources.getDimension(R.dimen.grid_1).toInt()
            cell.logo.setPadding(padding, padding, padding, padding)
            cell.logo.setImageResource(location.logoInfo.resLogo)
            cell.logo.setBackgroundResource(location.logoInfo.resBackgroundDrawable)
          }
          else -> Unit
        }
        // With no URL, the placeholder text and background are shown; otherwise the text is
        // cleared and Glide shows the background until the photo loads.
        if (location.photoUrl == null) {
          cell.setLocationPlaceholder(location.photoPlaceholderText)
          cell.imageView.setImageResource(location.photoPlaceholderBackground)
        } else {
          cell.setLocationPlaceholder("")
          // The item view's context must be an Activity, or this cast throws.
          Glide.with(locationHolder.itemView.context as Activity)
            .load(location.photoUrl)
            .placeholder(location.photoPlaceholderBackground)
            .listener(locationHolder.imageLoadListener)
            .into(cell.imageView)
        }

        // Visibility is set on every bind, and the text is only filled in when the view is shown.
        cell.distanceText.visibility = if (location.showDistanceView) View.VISIBLE else View.GONE
        if (location.showDistanceView) {
          cell.distanceText.text = location.distanceText?.buildText(locationHolder.context)
        }
        // Only the first row reports, and only when a point listener exists; the report runs after
        // EVENT_DELAY_THRESH.
        if (position == 0 && pointListener != null) {
          cell.postDelayed(LogoPositionReporter(locationHolder, this), EVENT_DELAY_THRESH)
        }

        // The layout params are reassigned only when the width differs, which avoids needless
        // layout passes; height is reset to wrap content.
        if (locationHolder.itemView.layoutParams.width != cellWidth) {
          locationHolder.itemView.layoutParams = locationHolder.itemView.layoutParams.apply {
            width = cellWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> {
        ShopLocationCard(parent.context)
            .let {
              // A card gets a fixed width at creation only once a positive width is known.
              if (cellWidth > 0) it.layoutParams = ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
              LocationViewHolder(it, bookNowListener, showBookButton, cornerRadius)
            }
      }
      // The find-more cell gets its own card and a ShopSelectedHandler for this adapter instead of
      // bookNowListener.
      1 -> FindMoreCell(ShopLocationCard(parent.context), ShopSelectedHandler(this))
      else -> throw IllegalArgumentException("There are no such view types")
    }
  }

  companion object {
  }

  /**
   * Gives ListAdapter both row identity and content equality for ShopUiModel.
   */
  class LocationDiffCallback : DiffUtil.ItemCallback<ShopUiModel>() {

    override fun areItemsTheSame(oldItem: ShopUiModel, newItem: ShopUiModel): Boolean {
      // Two Content items with the same shop id are the same row; Empty matches Empty, and a
      // Content/Empty pair is never the same.
      return if (oldItem is ShopUiModel.Content && newItem is ShopUiModel.Content) {
        oldItem.shop.id == newItem.shop.id
      } else {
        oldItem is ShopUiModel.Empty && newItem is ShopUiModel.Empty
      }
    }

    override fun areContentsTheSame(oldItem: ShopUiModel, newItem: ShopUiModel): Boolean {
      // Uses the models' equals; a Content row whose fields changed but whose shop id stayed the
      // same is rebound in place.
      return oldItem == newItem
    }
  }
}
