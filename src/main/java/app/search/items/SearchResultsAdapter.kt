/*
 * Shows a list of SearchItem rows in a RecyclerView, choosing one of three view holders by item
 * subtype and passing the tapped item to the click callback. getItemViewType and
 * onCreateViewHolder share the view-type numbers 0, 1 and 2, so the two must be changed together.
 */
package app.search.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.viewholders.RecentSearchViewHolder
import app.search.viewholders.SearchItemWithIconViewHolder
import app.search.viewholders.SearchTextViewHolder
import app.search.viewholders.SearchViewHolder

/**
 * Assigning a new list to items does not refresh the view by itself, so the adapter's notify
 * methods still have to be called.
 */
class SearchResultsAdapter(
    var items: List<SearchItem> = emptyList(),
    private val onClickListener: (SearchItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val onItemClick: (SearchItem) -> Unit = onClickListener

    companion object {
        // View type of the text-and-icon items
        const val DEFAULT_VIEW_TYPE = 0
    }

    fun getItem(position: Int): SearchItem = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SearchItem.TextAndIconLocSearchItem -> 0
            is SearchItem.TextLocSearchItem -> 1
            is SearchItem.RecentLocSearchItem -> 2
            else -> throw IllegalArgumentException("Unsupported view type: ${items[position]}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchViewHolder<SearchItem>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            0 -> SearchItemWithIconViewHolder(parent)
            1 -> SearchTextViewHolder(parent)
            2 -> RecentSearchViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }

        // The position is read at click time rather than captured at creation, because a holder is
        // reused for different rows. NO_POSITION, seen while the item is being removed or before
        // layout, is ignored.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onClickListener(getItem(position))
        }

        return viewHolder
    }

}
