/*
 * Builds view-binding adapter delegates for feed list items, each pairing one item type with a
 * binding inflater and a holder block. The library's default check makes each delegate take only
 * items of its own type from a list of ListItem; the inflater creates the binding and the block
 * binds it. The casts fit shared inflater and block objects to the exact generic types the builder
 * expects, so a mismatched binding fails only at runtime.
 */
package listitems

import app.feed.AllCapsTitleDelegateBlock
import app.feed.AllCapsTitleInflater
import app.feed.AllCapsTitleItem
import app.feed.BlockTextClickDelegateBlock
import app.feed.BlockTextInflater
import app.feed.DecoratedListInflater
import app.feed.DecoratedListItem
import app.feed.EmptyDelegateBlock
import app.feed.LeftRightTextsListItem
import app.feed.RecyclerDelegate
import app.feed.RecyclerViewHolderInflater
import app.feed.RecyclerViewListItem
import app.feed.TextBlockListItem
import app.feed.TextItemDelegate
import app.feed.TextViewHolderInflater
import app.ui.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ComponentItemBlockTextBinding
import databinding.ComponentItemRecyclerViewBinding
import databinding.ItemAllCapsTitleBinding
import databinding.LeftRightTextsBinding
import ui.bindings2.SingleViewBinding

/**
 * Nests the given child delegates inside a recycler cell; spreading the vararg makes a new array,
 * so later changes to the caller's array do not reach the cell.
 */
@Suppress("UNCHECKED_CAST")
fun recyclerParent(vararg delegates: AdapterDelegate<List<ListItem>>): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<RecyclerViewListItem, ListItem, ComponentItemRecyclerViewBinding>(
        { inflater, root -> RecyclerViewHolderInflater.INSTANCE.invoke(inflater, root) as ComponentItemRecyclerViewBinding },
        block = RecyclerDelegate({}, arrayOf(*delegates)) as AdapterDelegateViewBindingViewHolder<RecyclerViewListItem, ComponentItemRecyclerViewBinding>.() -> Unit
    )

/**
 * Status rows reuse the shared left-right text binding and its single block instance.
 */
@Suppress("UNCHECKED_CAST")
fun statusItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<LeftRightTextsListItem, ListItem, LeftRightTextsBinding>(
        { inflater, root -> TextViewHolderInflater.INSTANCE.invoke(inflater, root) as LeftRightTextsBinding },
        block = TextItemDelegate.INSTANCE as AdapterDelegateViewBindingViewHolder<LeftRightTextsListItem, LeftRightTextsBinding>.() -> Unit
    )

@Suppress("UNCHECKED_CAST")
fun decoratedListDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<DecoratedListItem, ListItem, SingleViewBinding>(
        { inflater, root -> DecoratedListInflater.INSTANCE.invoke(inflater, root) as SingleViewBinding },
        block = EmptyDelegateBlock.INSTANCE as AdapterDelegateViewBindingViewHolder<DecoratedListItem, SingleViewBinding>.() -> Unit
    )

@Suppress("UNCHECKED_CAST")
fun allCapsTitleDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<AllCapsTitleItem, ListItem, ItemAllCapsTitleBinding>(
        { inflater, root -> AllCapsTitleInflater.INSTANCE.invoke(inflater, root) as ItemAllCapsTitleBinding },
        block = AllCapsTitleDelegateBlock.INSTANCE as AdapterDelegateViewBindingViewHolder<AllCapsTitleItem, ItemAllCapsTitleBinding>.() -> Unit
    )

/**
 * Each call wraps onClick in a new block, so different lists can route clicks to different
 * handlers.
 */
@Suppress("UNCHECKED_CAST")
fun standardBlockTextDelegate(onClick: (String) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<TextBlockListItem, ListItem, ComponentItemBlockTextBinding>(
        { inflater, root -> BlockTextInflater.INSTANCE.invoke(inflater, root) as ComponentItemBlockTextBinding },
        block = BlockTextClickDelegateBlock(onClick) as AdapterDelegateViewBindingViewHolder<TextBlockListItem, ComponentItemBlockTextBinding>.() -> Unit
    )
