/*
 * Keeps a RecyclerView filling a FrameLayout and swaps it with an inflated empty view whenever the
 * adapter's item count is zero. setAdapter moves a data observer from the old adapter to the new
 * one. Both setAdapter and setEmptyViewLayout finish by recomputing which of the two children is
 * visible.
 */
package com.privovik.squireui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] in a frame that shows an empty view in its place while the adapter has no items.
 */
class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val recyclerView = RecyclerView(context)

    private var emptyView: View? = null

    /**
     * Only full changes, inserts and removes are observed, since those are the events here that
     * can change the item count; range changes and moves leave it as it was.
     */
    private val emptyObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Unregistering from the old adapter first stops it from toggling visibility after it has
        // been replaced.
        recyclerView.adapter?.unregisterAdapterDataObserver(emptyObserver)
        recyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(emptyObserver)
        updateEmptyView()
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = layoutManager
    }

    fun setHasFixedSize(hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    /**
     * Removes any earlier empty view so that repeated calls keep only one; the new view takes this
     * frame's layout params, is added on top of the list, and is then shown or hidden at once.
     */
    fun setEmptyViewLayout(@LayoutRes layoutRes: Int) {
        emptyView?.let { removeView(it) }
        emptyView = LayoutInflater.from(context).inflate(layoutRes, this, false).also { addView(it) }
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // A null adapter counts as empty: with no adapter and an empty view set, the empty view
        // shows and the list hides.
        val empty = (recyclerView.adapter?.itemCount ?: 0) == 0
        emptyView?.isVisible = empty
        recyclerView.isVisible = !empty
    }
}
