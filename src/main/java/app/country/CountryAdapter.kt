/*
 * Shows a searchable country list in a RecyclerView, with each row showing the name, the phone
 * code and a flag on its left; a row click goes to the holder's handler for that item. The first
 * non-empty list given to submitList becomes the master list. CountryFilter matches names against
 * that master list and sends its result back through submitList, which changes only the shown
 * list. The full list must therefore be submitted before any filtering, or the filter searches an
 * empty list.
 */
package app.country

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.scroll.setTextIfChanged
import com.privovik.SquireDapper.R
import com.privovik.squireui.widgets.SelectCountryWidget
import java.util.Locale
import androidx.core.content.ContextCompat

class CountryAdapter(
    private val selectedListener: SelectCountryWidget.CountrySelectedListener,
) : ListAdapter<CountryItem, RecyclerView.ViewHolder>(diffCallback), Filterable {

    /**
     * Set only once, on the first non-empty submitList call, so filter results passed back through
     * submitList never shrink it; after submitting 200 countries and filtering "ger", it still
     * holds 200.
     */
    private var allItems: List<CountryItem> = emptyList()
    private var displayedItems: List<CountryItem> = emptyList()

    inner class CountryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // This is a case-insensitive substring test in the default locale, so an empty
            // constraint keeps every item.
            val filteredList = allItems.filter {
                it.countryName.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))
            }
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null result is passed on as a null list, which ListAdapter shows as an empty list;
            // allItems stays unchanged.
            submitList(results?.values as List<CountryItem>?)
        }

    }


    /**
     * Only row 0 gets a different type; onCreateViewHolder ignores viewType, so both types inflate
     * the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == 0)
            ITEM_VIEW_TYPE_ONE
        else
            ITEM_VIEW_TYPE_TWO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val resources = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_text, parent, false)
        return CountryViewHolder(resources,selectedListener)

    }

    override fun submitList(list: List<CountryItem>?) {
        if ( allItems.isEmpty() && !list.isNullOrEmpty()) {
            // Each entry is rebuilt as a new CountryItem from its four fields, so the master list
            // does not share the submitted list object.
            allItems = list.map { CountryItem(it.flag, it.phoneCode, it.countryName,it.countryIsoCode) }
        }
        displayedItems =list ?: emptyList()
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CountryViewHolder
        val getItem=getItem(position)
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows.
        holder.itemView.setOnClickListener(holder.handleClick(getItem))
        val textTitle = "${getItem.countryName} (+${getItem.phoneCode})"
        holder.textView.setTextIfChanged(textTitle)
        holder.textView.setTextColor(holder.primaryColor)
        holder
            .textView
            .setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(holder.itemView.context, getItem.flag)!!,
                null,
                null,
                null
            )
    }

    /**
     * Each call returns a new filter; all of them read the adapter's shared allItems.
     */
    override fun getFilter(): Filter {
        return CountryFilter()
    }

    companion object {
        private const val ITEM_VIEW_TYPE_ONE = 0
        private const val ITEM_VIEW_TYPE_TWO = 1
        /**
         * Both checks use plain equality, so an item with any changed field is diffed as a removal
         * plus an insertion, not as a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CountryItem>() {
            override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
