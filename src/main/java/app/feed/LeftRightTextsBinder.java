/*
 * Binds the two texts of a loading row. On each bind it builds the current item's left Text and
 * right Text with the holder's context and sets them on the left and right TextViews. The shimmer
 * is left to the attach and detach callbacks.
 */
package app.feed;

import java.util.List;

import kotlin.Unit;
import databinding.ComponentItemLeftRightTextsLoadingBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftRightTextsBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> binding;

    @Override
    public Object invoke(Object list) {
        // Payloads must be non-null but are ignored, so both texts are rewritten on every bind.
        Intrinsics.checkNotNullParameter((List) list, "it");
        AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> adapterDelegateHolder = this.binding;
        // getItem is the item of the current bind, so a recycled holder shows the new item's
        // texts.
        adapterDelegateHolder.getBinding().leftTextView.setText(adapterDelegateHolder.getItem().getLeft().buildText(this.binding.getContext()));
        AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> adapterDelegateHolder2 = this.binding;
        // Reads the same holder as the first lookup; the two texts are set independently of each
        // other.
        adapterDelegateHolder2.getBinding().rightTextView.setText(adapterDelegateHolder2.getItem().getRight().buildText(this.binding.getContext()));
        return Unit.INSTANCE;
    }

    public LeftRightTextsBinder(AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }
}
