package app.feed;

import java.util.List;

import core.Unit;
import databinding.ComponentItemBlockTextBinding;
import delegates.AdapterDelegateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the block text row's title from its TextBlockListItem on every bind, ignoring payloads.
 */
public final class BlockTextBinder extends Lambda implements Function1 {
    public final AdapterDelegateHolder<TextBlockListItem, ComponentItemBlockTextBinding> binding;

    @Override
    public Object invoke(Object list) {
        Intrinsics.e((List) list, "it");
        AdapterDelegateHolder<TextBlockListItem, ComponentItemBlockTextBinding> adapterDelegateHolder = this.binding;
        // Text resolves against the holder's context, so localised resources follow the row.
        adapterDelegateHolder.binding.rootView.setText(adapterDelegateHolder.getItem().title.buildText(this.binding.context));
        return Unit.a;
    }

    public BlockTextBinder(AdapterDelegateHolder<TextBlockListItem, ComponentItemBlockTextBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }
}
