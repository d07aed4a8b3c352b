/*
 * Binds a row with a button and a progress indicator. Each bind copies three values from the
 * holder's current PrimaryButtonIndicatorListItem: the title text and the enabled flag go to the
 * button, and the processing flag goes to the indicator. ProcessingButtonDelegates registers one
 * instance for each holder.
 */
package app.feed;

import java.util.List;

import kotlin.Unit;
import databinding.ComponentPrimaryButtonIndicatorBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonStateBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<PrimaryButtonIndicatorListItem, ComponentPrimaryButtonIndicatorBinding> binding;

    @Override
    public Object invoke(Object list) {
        // Payloads are checked but unused, so all three values are rewritten on every bind.
        Intrinsics.checkNotNullParameter((List) list, "it");
        AdapterDelegateViewBindingViewHolder<PrimaryButtonIndicatorListItem, ComponentPrimaryButtonIndicatorBinding> adapterDelegateHolder = this.binding;
        ComponentPrimaryButtonIndicatorBinding viewBinding = adapterDelegateHolder.getBinding();
        // The title is built with the holder's context.
        viewBinding.button.setText(adapterDelegateHolder.getItem().getTitle().buildText(adapterDelegateHolder.getContext()));
        // These values are reset on every bind, so a recycled holder never keeps an earlier item's
        // enabled or loading state.
        viewBinding.button.setEnabled(adapterDelegateHolder.getItem().isEnabled());
        // setLoading receives the item's isProcessing flag directly.
        viewBinding.progressView.setLoading(adapterDelegateHolder.getItem().isProcessing());
        return Unit.INSTANCE;
    }

    public ButtonStateBinder(AdapterDelegateViewBindingViewHolder<PrimaryButtonIndicatorListItem, ComponentPrimaryButtonIndicatorBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }
}
