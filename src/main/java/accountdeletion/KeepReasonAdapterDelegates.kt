/*
 * Builds the list adapter delegate that shows keep-reason items, of type
 * AccountDeletionActionKeepReasonListItem, through an ItemKeepReasonBinding.
 */
package accountdeletion

import app.ui.list.ListItem
import bindings.ItemKeepReasonBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun keepReasonAdapterDelegate() =
    adapterDelegateViewBinding<AccountDeletionActionKeepReasonListItem, ListItem, ItemKeepReasonBinding>(
        KeepReasonBindingFactory.INSTANCE,
        ListItemPredicate(),
        ParentInflaterProvider.INSTANCE,
        KeepReasonAdapterDelegate.INSTANCE
    )
