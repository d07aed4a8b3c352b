/*
 * Binds a text-block row. On each bind it builds the title Text of the holder's current
 * TextBlockListItem with the holder's context and sets it on the root TextView.
 * BlockTextClickDelegateBlock registers one instance for each holder.
 */
package app.feed;

import java.util.List;

import kotlin.Unit;
import databinding.ComponentItemBlockTextBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockTextBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<TextBlockListItem, ComponentItemBlockTextBinding> binding;

    @Override
    public Object invoke(Object list) {
        // Payloads must be non-null but are unused, so every bind sets the full text.
        Intrinsics.checkNotNullParameter((List) list, "it");
        AdapterDelegateViewBindingViewHolder<TextBlockListItem, ComponentItemBlockTextBinding> adapterDelegateHolder = this.binding;
        // getItem returns the item of the current bind, so the text follows whatever item the
        // holder shows now.
        adapterDelegateHolder.getBinding().rootView.setText(adapterDelegateHolder.getItem().getTitle().buildText(this.binding.getContext()));
        return Unit.INSTANCE;
    }

    public BlockTextBinder(AdapterDelegateViewBindingViewHolder<TextBlockListItem, ComponentItemBlockTextBinding> adapterDelegateHolder) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.binding = adapterDelegateHolder;
    }
}
