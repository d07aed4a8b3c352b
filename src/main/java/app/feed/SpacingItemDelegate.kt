/*
 * Builds the adapter delegate that binds spacing rows with a SingleViewBinding, from a shared
 * inflater, matcher and bind block.
 */
package app.feed

import app.ui.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ui.bindings2.SingleViewBinding

/**
 * The casts are unchecked, so the helpers' types are not checked against the lambda types here; a
 * mismatch fails only when the adapter calls them.
 */
@Suppress("UNCHECKED_CAST")
fun spacingItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<SpaceItem, ListItem, SingleViewBinding>(
        { inflater, root -> SpaceItemInflater.INSTANCE.invoke(inflater, root) as SingleViewBinding },
        on = SpaceItemMatcher() as (ListItem, List<ListItem>, Int) -> Boolean,
        block = EmptyDelegateBlock.INSTANCE as AdapterDelegateViewBindingViewHolder<SpaceItem, SingleViewBinding>.() -> Unit
    )
