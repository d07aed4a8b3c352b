/*
 * Shows gallery thumbnails in a RecyclerView and reports taps on them. Lists enter through
 * setItems and ListAdapter diffs them with GalleryDiffCallback. Each bound row loads its image
 * through Glide with centre-crop and rounded corners, draws a border over the selected image and
 * forwards clicks to the holder with the image it currently shows.
 */
package app.choosepicture

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privovik.SquireDapper.R
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository

class GalleryAdapter(private val itemClickListener: (GalleryRepository.Image) -> Unit) : ListAdapter<ChoosePictureItem, RecyclerView.ViewHolder>(GalleryDiffCallback) {
    fun setItems(items: List<ChoosePictureItem>?) = submitList(items)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates GalleryItemViewHolder instances.
        holder as GalleryItemViewHolder
        val item = getItem(position)
        // The listener is set again on every bind, so a recycled holder reports the item at its
        // new position rather than the one it showed before.
        holder.itemView.setOnClickListener {
            holder.onItemClick(item.image)
        }
        Glide.with(holder.itemView)
            .load(item.image.contentUri.toString())
            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(holder.thumbnailSize))
            .apply {
                into(holder.image)
            }
        if (item.selected) {
            val selectedDrawable = androidx.core.content.ContextCompat.getDrawable(holder.image.context, R.drawable.background_rounded_border_12)
            holder.image.foreground = selectedDrawable
        } else {
            holder.image.foreground = null
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return GalleryItemViewHolder(layoutInflater.inflate(R.layout.item_image, parent, false), itemClickListener)
    }

    companion object GalleryDiffCallback : DiffUtil.ItemCallback<ChoosePictureItem>() {
        override fun areContentsTheSame(
            oldItem: ChoosePictureItem,
            newItem: ChoosePictureItem
        ): Boolean {
            // Only selection is compared, so a change in selection rebinds the row while other
            // changes to an image with the same path do not.
            return oldItem.selected == newItem.selected
        }

        override fun areItemsTheSame(
            oldItem: ChoosePictureItem,
            newItem: ChoosePictureItem
        ): Boolean {
            // Rows are matched by image path, so a reordered list moves existing rows instead of
            // rebinding them as new ones.
            return oldItem.image.path == newItem.image.path
        }
    }
}
