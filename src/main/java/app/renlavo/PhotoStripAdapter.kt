/*
 * Shows a strip of photos from URL strings. Glide loads each one into an ImageView, centre-cropped
 * with rounded corners of 8 dp. Each URL serves as both the identity and the content of its row.
 */
package app.renlavo

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.scroll.DimensionUtils
import kotlin.math.min

private class PhotoStripDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}

private val diffCallback = PhotoStripDiffCallback()

internal class PhotoStripAdapter :
    ListAdapter<@JvmSuppressWildcards String, ChooseBarberImageHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ChooseBarberImageHolder, position: Int) {
        val url = getItem(position)
        Glide.with(holder.itemView)
                .load(url)
                .transform(CenterCrop(),
                        RoundedCorners(DimensionUtils.dpToPx(8, holder.itemView.resources)))
                .into(holder.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseBarberImageHolder {
        // Cell height is the parent width divided by the item count, capped at three: 900 px with
        // five URLs gives 300 px, and with two gives 450 px. Holders are reused, so a cell keeps
        // the height computed when it was created.
        val dimension = parent.width / min(itemCount, 3)

        val cell = ImageView(parent.context)
        cell.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, dimension)
        return ChooseBarberImageHolder(cell)
    }
}
