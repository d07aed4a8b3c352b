package accountdeletion

import app.ui.list.ListItem
import bindings.ItemKeepReasonBinding
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

fun keepReasonAdapterDelegate() =
    DslViewBindingListAdapterDelegate<AccountDeletionActionKeepReasonListItem, ListItem, ItemKeepReasonBinding>(
        KeepReasonBindingFactory.INSTANCE,
        ListItemPredicate(),
        KeepReasonAdapterDelegate.INSTANCE,
        ParentInflaterProvider.INSTANCE
    )
