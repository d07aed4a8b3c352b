/*
 * Shows payment items in a RecyclerView, using one layout for every row: small or big, as fixed by
 * itemViewType. setItems hands a new list to ListAdapter, which diffs it with DIFF_CALLBACK and
 * rebinds only the rows that changed. Binding sets the icon, text and selection ring, and passes
 * row taps to onItemClick.
 */
package app.paymentselect

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.privovik.SquireDapper.R
import com.privovik.entities.PaymentCard
import app.alerts.ViewInflateUtils
import app.paymentselect.PaymentViewHolder.PaymentSize

class PaymentCardAdapter(val itemViewType: PaymentSize, val onItemClick: ((PaymentItem) -> Unit)? = null) : ListAdapter<PaymentCardAdapter.PaymentItem, PaymentViewHolder>(DIFF_CALLBACK){

    /**
     * Only icon, text and selected are drawn here. Card, loading and the error fields still count
     * in equality, and so in diffing.
     */
    data class PaymentItem(
        val icon: Int,
        val text: String,
        @JvmField
        val card: PaymentCard?,
        val loading: Boolean = false,
        val errorString: String? = null,
        val errorIcon: Int? = null,
        val selected: Boolean = false
    ) {
        /**
         * Each set bit of defaults (8 loading, 16 errorString, 32 errorIcon, 64 selected) takes
         * that field's default instead of the value passed.
         */
        constructor(
            icon: Int,
            text: String,
            card: PaymentCard?,
            loading: Boolean,
            errorString: String?,
            errorIcon: Int?,
            selected: Boolean,
            defaults: Int,
            marker: Nothing?,
        ) : this(
            icon,
            text,
            card,
            if (defaults and 8 != 0) false else loading,
            if (defaults and 16 != 0) null else errorString,
            if (defaults and 32 != 0) null else errorIcon,
            if (defaults and 64 != 0) false else selected,
        )

        fun getCard(): PaymentCard? = card
    }

    fun setItems(items: List<PaymentItem>) = submitList(items)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentViewHolder = PaymentViewHolder(ViewInflateUtils.inflateView(
        parent,
        if (itemViewType == PaymentSize.SMALL) R.layout.item_card_small else R.layout.item_card_big,
        parent, false), onItemClick)

    override fun onBindViewHolder(
        holder: PaymentViewHolder,
        position: Int
    ) {
            val item = getItem(position)
            // The listener captures this row's item, so each rebind replaces it; without
            // onItemClick a tap does nothing.
            holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
            holder.icon?.setImageResource(item.icon)
            holder.text?.setText(item.text)
            // Each view is optional, so a layout that lacks one is skipped without error.
            holder.selectionIcon?.setImageResource(if(item.selected) R.drawable.ic_selection_ring_selected else R.drawable.ic_selection_ring)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PaymentItem> = object :
            DiffUtil.ItemCallback<PaymentItem>() {
            override fun areContentsTheSame(
                oldItem: PaymentItem,
                newItem: PaymentItem
            ): Boolean {
                // Data-class equality compares every field, so a change in loading or in the error
                // fields also counts as changed content.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: PaymentItem,
                newItem: PaymentItem
            ): Boolean {
                // Items match when both have cards with the same id, or when their text is equal.
                // So card items with ids a and b but the same text are still treated as one item.
                return (oldItem.card != null && newItem.card != null && oldItem.card.id == newItem.card.id ) || oldItem.text == newItem.text
            }
        }
    }
}
