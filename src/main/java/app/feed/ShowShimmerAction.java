/*
 * Attach callback for loading rows that starts the shimmer of the holder it was built with,
 * passing true to showShimmer. LeftRightLoadingDelegateBlock registers it with
 * onViewAttachedToWindow, paired with HideShimmerAction on detach.
 */
package app.feed;

import kotlin.Unit;
import databinding.ComponentItemLeftRightTextsLoadingBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction extends Lambda implements Function0 {
    /**
     * Set at construction, so the action always targets this one holder's shimmer.
     */
    public final AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> binding;

    @Override
    public Object invoke() {
        this.binding.getBinding().shimmer.showShimmer(true);
        return Unit.INSTANCE;
    }

    public ShowShimmerAction(AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> adapterDelegateHolder) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.binding = adapterDelegateHolder;
    }
}
