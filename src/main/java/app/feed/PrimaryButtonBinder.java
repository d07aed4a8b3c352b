/*
 * Binds a primary-button row whose root view is the button. Each bind sets the button's text to
 * the title of the holder's current PrimaryButtonListItem, built with the holder's context, and
 * sets its enabled state from the item. PrimaryButtonDelegateBlock registers one instance for each
 * holder.
 */
package app.feed;

import java.util.List;

import kotlin.Unit;
import databinding.ComponentItemPrimaryButtonBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<PrimaryButtonListItem, ComponentItemPrimaryButtonBinding> binding;

    @Override
    public Object invoke(Object list) {
        // Payloads are checked but unused, so the text and enabled state are rewritten on every
        // bind.
        Intrinsics.checkNotNullParameter((List) list, "it");
        AdapterDelegateViewBindingViewHolder<PrimaryButtonListItem, ComponentItemPrimaryButtonBinding> adapterDelegateHolder = this.binding;
        ComponentItemPrimaryButtonBinding viewBinding = adapterDelegateHolder.getBinding();
        viewBinding.rootView.setText(adapterDelegateHolder.getItem().getTitle().buildText(adapterDelegateHolder.getContext()));
        // Set on every bind, so a recycled button never keeps an earlier item's enabled state.
        viewBinding.rootView.setEnabled(adapterDelegateHolder.getItem().isEnabled());
        return Unit.INSTANCE;
    }

    public PrimaryButtonBinder(AdapterDelegateViewBindingViewHolder<PrimaryButtonListItem, ComponentItemPrimaryButtonBinding> adapterDelegateHolder) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.binding = adapterDelegateHolder;
    }
}
