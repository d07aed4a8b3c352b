/*
 * Binds barber-picker rows into BarberCellView cells through a RecyclerView ListAdapter, which
 * diffs each submitted list with the callback below and rebinds only the rows that changed.
 * Binding branches on the row type. A Barber row gets its name, availability, initials, lock, a
 * rounded photo loaded by Glide and, when it has thumbnails, an about button. The any-barber row
 * gets fixed texts and a scissors icon coloured by its selection. Row clicks and about clicks go
 * to the two callbacks, which every holder receives when it is created.
 */
package app.renlavo

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privovik.SquireDapper.R
import com.privovik.common.utils.setVisible
import app.barber.cell.BarberCellView
import app.renlavo.ChooseBarberView.AboutAction
import app.ui.scroll.DimensionUtils

/**
 * Identity is compared by id and contents by equality, so no selection change is reported as
 * a new item rather than a content change.
 */
private class BarberDiffCallback : DiffUtil.ItemCallback<BarberItem>() {
    override fun areItemsTheSame(oldItem: BarberItem, newItem: BarberItem): Boolean {
        // Any two any-barber rows have a null id, so they always count as the same item; a Barber
        // never matches them because its id is non-null.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BarberItem, newItem: BarberItem): Boolean {
        // Uses BarberItem equality. A Barber compares its selection and some displayed fields,
        // while AnyBarberItem keeps reference equality, so a new any-barber instance is always
        // rebound.
        return oldItem == newItem
    }
}

private val diffCallback = BarberDiffCallback()

internal class BarberListAdapter(
    private val itemClickListener: (BarberItem) -> Unit,
    private val aboutClickListener: (BarberItem.Barber, AboutAction) -> Unit
) :
    ListAdapter<BarberItem, BarberViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: BarberViewHolder, index: Int) {
        val item = getItem(index)
        holder.item = item
        // Set before the branches because the any-barber branch reads it back to choose its
        // colours.
        holder.cell.isSelected = item.selected
        when (item) {
            is BarberItem.Barber -> {
                holder.cell.avatarPlaceholder.setVisible(true)
                holder.cell.divider.setVisible(true)
                holder.cell.aboutButton.setVisible(true)
                // Cells are recycled, so this undoes the padding and tint that the any-barber
                // branch may have left on the avatar.
                holder.cell.barberAvatar.setPadding(0, 0, 0, 0)
                holder.cell.barberAvatar.imageTintList = null

                holder.cell.barberName.text = item.shortName
                holder.cell.availabilityText.text = item.availability
                holder.cell.avatarPlaceholder.text = item.initials
                holder.cell.barberLock.setVisible(item.requiresPasscode)

                Glide.with(holder.cell)
                    .load(item.photoUrl)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(
                            holder.cell.resources.getDimensionPixelSize(R.dimen.avatar_normal_corner_radius)
                        )
                    )
                    .into(holder.cell.barberAvatar)

                // Overrides the visibilities set above, so the divider and about button show only
                // when the barber has photo thumbnails.
                if (item.photoThumbnails.isNotEmpty()) {
                    holder.cell.divider.visibility = View.VISIBLE
                    holder.cell.aboutButton.visibility = View.VISIBLE
                    holder.cell.aboutButton.text =
                        holder.cell.context.getString(R.string.about_barber, item.firstName)
                    holder.cell.canClickAbout = true
                    holder.cell.aboutButton.setOnClickListener {
                        // The lambda captures the item of this bind, so a recycled cell reports
                        // the barber it currently shows.
                        aboutClickListener(item, AboutAction.ShowAbout)
                    }
                } else {
                    holder.cell.divider.visibility = View.GONE
                    // Cleared so that a recycled cell cannot open the about view for a barber it
                    // no longer shows.
                    holder.cell.aboutButton.setOnClickListener(null)
                    holder.cell.aboutButton.visibility = View.GONE
                }
            }

            is BarberItem.AnyBarberItem -> {
                holder.cell.avatarPlaceholder.setVisible(false)
                holder.cell.divider.setVisible(false)
                holder.cell.aboutButton.setVisible(false)
                holder.cell.barberName.setText(R.string.any_professional)
                holder.cell.availabilityText.setText(R.string.book_any_professional)
                holder.cell.barberAvatar.setImageResource(R.drawable.ic_scissors)
                holder.cell.barberLock.setVisible(false)
                // Padding of 16 dp on every side shrinks the scissors icon inside the avatar
                // frame.
                val padding = DimensionUtils.dpToPx(16, holder.cell.resources)
                holder.cell.barberAvatar.setPadding(padding, padding, padding, padding)
                if (holder.cell.isSelected) {
                    holder.cell.barberName.setTextColor(holder.getOnSecondaryColor())
                    holder.cell.availabilityText.setTextColor(holder.getOnSecondaryColor())
                    holder.cell.barberAvatar.imageTintList =
                        ColorStateList.valueOf(holder.getOnSecondaryColor())
                } else {
                    holder.cell.barberName.setTextColor(holder.titleColor.value as Int)
                    holder.cell.availabilityText.setTextColor(holder.subtitleColor.value as Int)
                    holder.cell.barberAvatar.imageTintList = null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, index: Int): BarberViewHolder {
        val context = parent.context
        return BarberViewHolder(BarberCellView(context), itemClickListener, aboutClickListener)
    }
}
