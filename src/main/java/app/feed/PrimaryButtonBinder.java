package app.feed;

import java.util.List;

import core.Unit;
import databinding.ComponentItemPrimaryButtonBinding;
import delegates.AdapterDelegateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes title and enabled state from the PrimaryButtonListItem onto the button on every bind.
 */
public final class PrimaryButtonBinder extends Lambda implements Function1 {
    public final AdapterDelegateHolder<PrimaryButtonListItem, ComponentItemPrimaryButtonBinding> binding;

    @Override
    public Object invoke(Object list) {
        Intrinsics.e((List) list, "it");
        AdapterDelegateHolder<PrimaryButtonListItem, ComponentItemPrimaryButtonBinding> adapterDelegateHolder = this.binding;
        ComponentItemPrimaryButtonBinding viewBinding = adapterDelegateHolder.binding;
        // The root view is the button, so text and enabled state are set directly on it.
        viewBinding.rootView.setText(adapterDelegateHolder.getItem().title);
        viewBinding.rootView.setEnabled(adapterDelegateHolder.getItem().isEnabled);
        return Unit.a;
    }

    public PrimaryButtonBinder(AdapterDelegateHolder<PrimaryButtonListItem, ComponentItemPrimaryButtonBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }
}
