/*
 * Shows text items in a RecyclerView that switches between a collapsed and an expanded look.
 * expand and collapse each record the new state and flip the adapter's collapsed flag. They then
 * rebind every row, animate the view's height to its newly measured content height, and rotate the
 * icon of the row at position 0. Taps travel from SimpleTextAdapter to an internal listener, which
 * forwards them to whatever selectedListener holds at that moment. setSelectedListener wraps a
 * SelectedListener so it receives the tapped text and a snapshot of all items.
 */
package com.privovik.squireui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privovik.SquireDapper.R
import app.ui.scroll.DimensionUtils
import app.country.ItemExpandListener
import app.country.SelectItemViewHolder
import app.country.SimpleTextAdapter
import app.country.SimpleTextItem
import app.country.SpacingItemDecoration

class SelectItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnItemSelectedListener {
        fun onItemSelected(item: SimpleTextItem)
    }

    /**
     * Read on every tap by the adapter's forwarding listener, so replacing it later still takes
     * effect.
     */
    var selectedListener: OnItemSelectedListener? = null
    /**
     * Set before any animation starts, so it already shows the target state while the height is
     * still changing.
     */
    var state: ExpandState = ExpandState.MINIMIZED

    init {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(SpacingItemDecoration(DimensionUtils.dpToPx(1, resources)))
        // The anonymous listener reads selectedListener at each call instead of capturing it here,
        // where it is still null.
        adapter = SimpleTextAdapter(selectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(item: SimpleTextItem) {
                selectedListener?.onItemSelected(item)
            }
        })
        state = ExpandState.MINIMIZED
        setBackgroundResource(R.drawable.background_input_rounded_8)
    }

    interface SelectedListener {
        fun onItemSelected(selectedItems: Set<String>, allItems: List<Item>)
        fun onItemsInvalidating(allItems: List<Item>)
        fun maxItemsSelected(max: Int)
        fun onDropDownListOpened(allItems: List<Item>)
        fun onDropDownListClosed(allItems: List<Item>)
    }

    data class Item(val text: String, val selected: Boolean = false)

    /**
     * Each tap reports a one-element set holding the tapped item's text. It also passes every item
     * in the adapter's current list, converted to Item with its selected flag.
     */
    fun setSelectedListener(listener: SelectedListener) {
        selectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(item: SimpleTextItem) {
                listener.onItemSelected(
                    setOf(item.text),
                    (adapter as SimpleTextAdapter).currentList.map { Item(it.text, it.selected) }
                )
            }
        }
    }

    enum class ExpandState {
        MINIMIZED,
        EXPANDED
    }

    fun expand(onExpanded: (() -> Unit)? = null) {
        isSelected = true
        state = ExpandState.EXPANDED
        (adapter as SimpleTextAdapter).collapsed = false
        // Rebinds every row so each picks up the new collapsed flag before the height is measured.
        adapter?.notifyDataSetChanged()
        // The active background is applied at once, while collapse restores the plain one only
        // after its animation ends.
        setBackgroundResource(R.drawable.background_input_rounded_8_active)
        animateToMeasuredHeight {
            onExpanded?.invoke()
        }
        (findViewHolderForLayoutPosition(0) as SelectItemViewHolder?)?.iconView?.animate()
            ?.rotation(-180f)?.setDuration(300)?.start()
    }

    fun animateToMeasuredHeight(onExpanded: (() -> Unit)? = null) {
        // An exact current width with an unspecified height gives the full height the content
        // wants. The animation runs from the current height to that value over 300 ms.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val newHeight = measuredHeight
        val animator = ValueAnimator.ofInt(height, newHeight)
        animator.duration = 300
        animator.addUpdateListener(ItemExpandListener(animator, this))
        animator.start()
        // The end callback fires once the animation finishes, whether the view grew or shrank.
        animator.addListener(AnimationEndListener(onExpanded))
    }

    fun collapse(onCollapsed: (() -> Unit)? = null) {
        isSelected = false
        state = ExpandState.MINIMIZED
        (adapter as SimpleTextAdapter).collapsed = true
        (adapter as SimpleTextAdapter).notifyDataSetChanged()
        animateToMeasuredHeight {
            setBackgroundResource(R.drawable.background_input_rounded_8)
            onCollapsed?.invoke()
        }
        (findViewHolderForLayoutPosition(0) as SelectItemViewHolder?)?.iconView?.animate()
            ?.rotation(0f)?.setDuration(300)?.start()

    }

    /**
     * The callback is passed to the adapter's submitList together with the new list.
     */
    fun setItems(items: List<SimpleTextItem>,
                 onCommitted: (() -> Unit)? = null) {
        (adapter as SimpleTextAdapter).submitList(items, onCommitted)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAGS = 0

        /**
         * Bit 1 of defaults drops onExpanded.
         */
        @JvmStatic
        fun `expand$default`(widget: SelectItemWidget, onExpanded: (() -> Unit)?, defaults: Int) {
            // With defaults of 1 or 3 the low bit is set and expand receives null. With 0 or 2 the
            // given callback passes through.
            widget.expand(if (defaults and 1 != 0) null else onExpanded)
        }
    }
}
