/*
 * Function object that prepares a view holder for keep-reason list items. When invoked on a
 * holder, it registers a KeepReasonBinder as that holder's bind callback, so each later bind fills
 * the row from the holder's current item. It keeps no state, so the shared INSTANCE can be reused
 * for every holder.
 */
package accountdeletion;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import bindings.ItemKeepReasonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeepReasonAdapterDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemKeepReasonBinding>, Unit> {
    public static final KeepReasonAdapterDelegate INSTANCE = new KeepReasonAdapterDelegate();

    public KeepReasonAdapterDelegate() {
        super(1);
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemKeepReasonBinding> adapterDelegateHolder) {
        setUp(adapterDelegateHolder);
        return Unit.INSTANCE;
    }

    public final void setUp(AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemKeepReasonBinding> adapterDelegateHolder) {
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        // A new binder is made for each holder because the binder captures that holder and reads
        // its item and binding.
        adapterDelegateHolder.bind(new KeepReasonBinder(adapterDelegateHolder));
    }
}
