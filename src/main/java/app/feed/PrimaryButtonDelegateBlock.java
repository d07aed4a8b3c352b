/*
 * Initializer for primary-button rows. Once per holder, it attaches a click listener built from
 * the callback and the holder to the root button. It then registers a PrimaryButtonBinder, which
 * runs on every bind.
 */
package app.feed;

import com.privovik.squireui.buttons.PrimaryButton;

import app.booking.confirm.ItemClickListener;
import kotlin.Unit;
import databinding.ComponentItemPrimaryButtonBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonDelegateBlock extends Lambda implements Function1 {
    /**
     * String-taking callback given at construction and shared by every holder this block
     * initialises.
     */
    public final Function1<String, Unit> onClick;

    @Override
    public Object invoke(Object adapterDelegateHolder) {
        AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) adapterDelegateHolder;
        Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");
        // The root of this binding is the button itself, so the listener goes directly on it.
        PrimaryButton button = ((ComponentItemPrimaryButtonBinding) binding.getBinding()).rootView;
        Function1<String, Unit> listener = this.onClick;
        // Set once when the holder is created, not on each bind, so rebinding never replaces it;
        // the holder goes along with the callback, and the last argument is passed through
        // unchanged.
        button.setOnClickListener(new ItemClickListener(listener, binding, 1));
        binding.bind(new PrimaryButtonBinder(binding));
        return Unit.INSTANCE;
    }

    public PrimaryButtonDelegateBlock(Function1<? super String, Unit> onClick) {
        super(1);
        this.onClick = (Function1<String, Unit>) onClick;
    }
}
