/*
 * A RecyclerView that owns its adapter. At construction it sets a LinearLayoutManager, an item
 * decoration and a SquireListAdapter, and it rejects any other adapter. Callers register delegates
 * through trimRecycledPools and hand lists to submitItems, which passes them to the adapter's
 * differ. After a submitted list is applied, and after the first layout change following
 * scrollToPosition, it notifies nested scrolling along the layout manager's axis, but only while
 * scrolling is idle.
 */
package com.privovik.squireui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.scroll.notifyNestedScroll
import app.ui.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import recyclerview.decoration.ListItemDecoration

class SquireRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        const val NO_LIMIT = 0

        @JvmStatic
        fun adjustLayoutForOrientation(recycler: SquireRecyclerView) {
            val lm = recycler.layoutManager
            // Only linear managers at rest qualify, so nothing is sent during an active scroll.
            // GridLayoutManager also passes, as it extends LinearLayoutManager.
            if (lm is LinearLayoutManager && recycler.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyNestedScroll(
                    recycler,
                    if (lm.orientation == LinearLayoutManager.VERTICAL)
                        ViewCompat.SCROLL_AXIS_VERTICAL else ViewCompat.SCROLL_AXIS_HORIZONTAL
                )
            }
        }
    }

    /**
     * Null means trimRecycledPools adds delegates without capping any pool.
     */
    private var maxRecycledViews: Int? = null

    init {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(ListItemDecoration(context))
        // super is called because this class's own setAdapter always throws.
        super.setAdapter(SquireListAdapter())
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        throw IllegalArgumentException("SquireRecyclerView manages adapter itself")
    }

    override fun getAdapter(): SquireListAdapter =
        super.getAdapter() as SquireListAdapter

    fun setMaxRecycledViews(count: Int) {
        maxRecycledViews = count
    }

    fun trimRecycledPools(vararg delegates: AdapterDelegate<List<ListItem>>) {
        getAdapter().addDelegates(*delegates)

        // The cap is read at call time, so setMaxRecycledViews must be called first. With three
        // delegates, view types 0, 1 and 2 are capped.
        if (maxRecycledViews != null) {
            for (viewType in delegates.indices) {
                // Cap the pooled views for the view type at each delegate's index
                recycledViewPool.setMaxRecycledViews(viewType, maxRecycledViews!!)
            }
        }
    }

    fun submitItems(items: List<ListItem>, callback: (() -> Unit)?) =
        getAdapter().differ.submitList(items) {
            adjustLayoutForOrientation(this)
            callback?.invoke()
        }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // The listener removes itself on its first call, so each scrollToPosition triggers one
        // adjustment after the next layout change.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                SquireRecyclerView.adjustLayoutForOrientation(this@SquireRecyclerView)
            }
        })
    }
}
