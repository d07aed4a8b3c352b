/*
 * Runs after the locations screen has a measured width. It works out one card width from the root
 * view's width, gives that width to the adapter, and attaches a Glide scroll preloader to the
 * list. The preloader fetches the images of the next ten rows at a fixed size.
 */
package app.booking

import android.app.Activity
import android.content.Context
import android.view.View
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.privovik.SquireDapper.R
import kotlin.math.min
import ui.bindings2.LocationsBinding

class LocationsListSetup(
    view: View,
    val context: Context,
    val binding: LocationsBinding,
    val owner: LocationsView,
): Runnable {

    override fun run() {
        val padding = context.resources.getDimension(R.dimen.grid_1_5).toInt()
        val horizontalSpace = binding.locationsList.run {
            paddingLeft + paddingRight
        }
        // Grid padding is counted once on each side of the card; e.g. root 1080, list padding
        // 24+24 and grid padding 24 give min(1080-48-48, 864) = 864.
        val horizontalSpaces = padding * 2
        // Card width: the free list width, but no more than 80% of the screen width
        val cardWidth = min(
            binding.root.width - horizontalSpace - horizontalSpaces,
            (binding.root.width * 0.8).toInt(),
        )
        owner.adapter.setCellWidth(cardWidth)
        val target = binding.locationsList
        val imaginaryWidth = cardWidth
        // The preload size keeps a 2.15:1 width-to-height ratio; e.g. a 430 px card preloads
        // images at 430 by 200.
        val imaginaryHeight = (cardWidth / 2.15f).toInt()
        // Preloads the shop images of the next items while the list scrolls
        target.addOnScrollListener(
            RecyclerViewPreloader(
                target.context as Activity,
                LocationImagePreloadProvider(owner, target.context),
                FixedPreloadSizeProvider(imaginaryWidth, imaginaryHeight), 10,
            )
        )
    }
}
