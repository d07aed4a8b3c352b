/*
 * Bind callback for one keep-reason row. It keeps the view holder it was created for and, on each
 * call, copies the current item's icon, title and description into the row's
 * ItemKeepReasonBinding, resolving each one with the holder's context.
 */
package accountdeletion;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import bindings.ItemKeepReasonBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeepReasonBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemKeepReasonBinding> holder;

    public KeepReasonBinder(AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemKeepReasonBinding> adapterDelegateHolder) {
        super(1);
        this.holder = adapterDelegateHolder;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        bindItem(list);
        return Unit.INSTANCE;
    }

    /**
     * The payload list is only null-checked and otherwise ignored, so a partial rebind that
     * carries payloads still redraws all three views.
     */
    public final void bindItem(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<AccountDeletionActionKeepReasonListItem, ItemKeepReasonBinding> adapterDelegateHolder = this.holder;
        ItemKeepReasonBinding binding = adapterDelegateHolder.getBinding();
        // The item is read from the holder at call time rather than stored, so a recycled holder
        // shows whichever item it is bound to at that moment.
        binding.icon.setImageDrawable(adapterDelegateHolder.getItem().getIcon().toDrawable(adapterDelegateHolder.getContext()));
        binding.title.setText(adapterDelegateHolder.getItem().getTitle().buildText(adapterDelegateHolder.getContext()));
        binding.description.setText(adapterDelegateHolder.getItem().getDescription().buildText(adapterDelegateHolder.getContext()));
    }
}
