/*
 * Adapts a list of ListItem values to a RecyclerView by handing every view-type, create, bind and
 * recycle callback to an AdapterDelegatesManager. The list itself lives in an AsyncListDiffer.
 * Callers register delegates through addDelegates before the adapter is bound, then push new lists
 * through differ. The differ computes the changes off the main thread using ListItemDiffCallback
 * and notifies this adapter. Every position lookup reads differ.currentList, so delegates and item
 * counts always reflect the list the differ last applied.
 */
package com.privovik.squireui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

class SquireListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager = AdapterDelegatesManager<List<ListItem>>()

    val differ = AsyncListDiffer(this, ListItemDiffCallback)

    val items: List<ListItem>
        get() = differ.currentList

    /**
     * Adds each delegate to the shared manager in the order given; a position that no registered
     * delegate accepts cannot be given a view type.
     */
    fun addDelegates(vararg delegates: AdapterDelegate<List<ListItem>>) {
        delegates.forEach { delegatesManager.addDelegate(it) }
    }

    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(items, position, holder)

    /**
     * The payload overload lets delegates apply partial updates from the differ instead of doing a
     * full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegatesManager.onBindViewHolder(items, position, holder, payloads)

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) =
        delegatesManager.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegatesManager.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =
        delegatesManager.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) =
        delegatesManager.onViewDetachedFromWindow(holder)

    /**
     * Leaves both checks to ListItem itself, so each item type decides its own identity and
     * content equality; the differ uses the first to match rows across lists and the second to
     * decide whether a matched row needs rebinding.
     */
    object ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem.areContentsTheSame(newItem)
    }
}
