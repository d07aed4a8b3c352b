/*
 * Shows one shop as a RecyclerView row built on a ShopLocationCard. Clicks on the card or on its
 * action button both send the bound shop to bookActionListener, and imageLoadListener shows
 * placeholder text when a Glide photo load fails.
 */
package app.shop.screen

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.privovik.entities.Shop
import com.jakewharton.rxbinding2.view.clicks
import app.booking.formatting.BookingUtilsKt

open class LocationViewHolder(
    @JvmField
    val locationCell: ShopLocationCard,
    val bookActionListener: (Shop) -> Unit,
    showActionButton: Boolean = true,
    elevation: Float? = null
) : RecyclerView.ViewHolder(locationCell) {

    /**
     * Must be assigned before any click or failed image load, because both read it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var shopUiModel: ShopUiModel.Content

    init {
        locationCell.actionButton.isVisible = showActionButton
        locationCell.actionButton.trackViewClicks()
        locationCell.trackViewClicks()
        elevation?.run { itemView.elevation = this }
    }

    val context: Context
        get() = itemView.context

    val imageLoadListener = object : RequestListener<Drawable> {

        override fun onLoadFailed(error: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            firstResource: Boolean): Boolean {
            locationCell.setLocationPlaceholder(shopUiModel.photoPlaceholderText)
            // Returning true tells Glide the failure is handled, so Glide does not pass the error
            // on to the target.
            return true
        }

        // Returning false lets Glide set the loaded drawable on the target as usual.
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource?, firstResource: Boolean): Boolean = false
    }

    fun View.trackViewClicks() {
        BookingUtilsKt.debounceDefault(clicks(), 300L, 0)
            .subscribe { bookActionListener(shopUiModel.shop) }
    }

}
