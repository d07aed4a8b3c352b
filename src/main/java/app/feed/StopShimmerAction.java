/*
 * Recycle callback for icon-and-title rows that stops the shimmer animation in the holder's
 * binding, so the placeholder animation does not carry over when the view is reused.
 */
package app.feed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import databinding.ComponentItemIconTitleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopShimmerAction extends Lambda implements Function0 {
    /**
     * Holder given at creation; its binding is read each time the callback runs.
     */
    public final AdapterDelegateViewBindingViewHolder<IconTitleListItem, ComponentItemIconTitleBinding> holder;

    public StopShimmerAction(AdapterDelegateViewBindingViewHolder<IconTitleListItem, ComponentItemIconTitleBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        holder.getBinding().shimmer.stopShimmer();
        return Unit.INSTANCE;
    }
}
