/*
 * Detach callback for loading rows that stops the shimmer of the holder it was built with.
 * LeftRightLoadingDelegateBlock registers it with onViewDetachedFromWindow, paired with
 * ShowShimmerAction on attach.
 */
package app.feed;

import kotlin.Unit;
import databinding.ComponentItemLeftRightTextsLoadingBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction extends Lambda implements Function0 {
    /**
     * Set at construction, so this action always acts on the same holder's shimmer.
     */
    public final AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> binding;

    @Override
    public Object invoke() {
        this.binding.getBinding().shimmer.hideShimmer();
        return Unit.INSTANCE;
    }

    public HideShimmerAction(AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> adapterDelegateHolder) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.binding = adapterDelegateHolder;
    }
}
