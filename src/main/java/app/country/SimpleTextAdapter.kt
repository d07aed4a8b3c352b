/*
 * Shows a list of text items and, while collapsed, shows only the first one. ListAdapter diffs
 * each submitted list with the equality callback, getItemCount caps the count while collapsed, and
 * binding styles each row from its position and selection. Clicks go through the view holder to
 * the listener given at construction.
 */
package app.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.privovik.SquireDapper.R
import com.privovik.squireui.widgets.SelectItemWidget
import kotlin.math.min

class SimpleTextAdapter(private val selectedListener: SelectItemWidget.OnItemSelectedListener) :
    ListAdapter<SimpleTextItem, SelectItemViewHolder>(ITEM_CALLBACK) {

    // while collapsed only the first item is shown
    var collapsed: Boolean = true

    /**
     * Five items while collapsed give min(1, 5) = 1, and an empty list stays 0; changing collapsed
     * alone does not notify the adapter.
     */
    override fun getItemCount(): Int {
        var count = super.getItemCount()
        if (collapsed) {
            count = min(1, count)
        }
        return count
    }

    override fun onCurrentListChanged(previousList: List<SimpleTextItem>, currentList: List<SimpleTextItem>) {
        // The differ reports its changes against the whole list, not the collapsed count.
        if (collapsed) notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SelectItemViewHolder, rawPosition: Int) {
        val item = getItem(rawPosition)
        val position = rawPosition
        val collapsed = collapsed
        holder.itemView.setOnClickListener { holder.onItemClick(item) }
        holder.textView.text = item.text
        // Selected text gets the primary color only when expanded, so collapsed rows always use
        // the secondary color.
        holder.textView.setTextColor(
            if (!collapsed && item.selected) {
                holder.primaryColor
            } else {
                holder.secondaryColor
            }
        )

        // The icon is shown only on the first row.
        holder.iconView.visibility = if (position == 0) View.VISIBLE else View.GONE

        // Selected rows other than the first get a gray background; clearing it otherwise matters
        // because holders are recycled.
        if (item.selected && position != 0) {
            holder.textView.setBackgroundColor(holder.gray4Color)
        } else {
            holder.textView.background = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_text, parent, false)
        return SelectItemViewHolder(root, selectedListener)
    }


    class SimpleTextDiffCallback : DiffUtil.ItemCallback<SimpleTextItem>() {
        /**
         * Whole-item equality compares text and selection, so toggling selection counts as a
         * removal plus an insert.
         */
        override fun areItemsTheSame(oldItem: SimpleTextItem, newItem: SimpleTextItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SimpleTextItem, newItem: SimpleTextItem): Boolean {
            return oldItem == newItem
        }

    }

    companion object {
        val ITEM_CALLBACK = SimpleTextDiffCallback()
    }
}
