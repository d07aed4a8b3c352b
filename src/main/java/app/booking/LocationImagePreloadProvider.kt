/*
 * Supplies Glide's list preloader with the photo URL of a location row and the request that loads
 * it, so images for rows just ahead of the scroll position are fetched early.
 */
package app.booking

import android.app.Activity
import android.content.Context
import app.shop.screen.ShopUiModel
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

class LocationImagePreloadProvider(
        val view: LocationsView,
        val context: Context,
) : ListPreloader.PreloadModelProvider<String?> {

    override fun getPreloadItems(position: Int): MutableList<String?> {
        // Rows that are not ShopUiModel.Content give an empty list, so nothing is preloaded for
        // them; a content row gives exactly one entry, which may be null.
        val list = ArrayList<String?>()
        (view.adapter.getLocationItem(position) as? ShopUiModel.Content)?.let { item ->
            list += item.photoUrl
        }
        return list
    }

    override fun getPreloadRequestBuilder(item: String): RequestBuilder<*>? =
        Glide.with(context as Activity).load(item)
}
