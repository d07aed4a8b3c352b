/*
 * Runs when an alert row is recycled and detaches this holder's progress listener from the item's
 * animator, if the item has one. Only the given listener is removed; others on the same animator
 * stay. It must be the instance AlertBindAction attached, which AlertDelegateInit ensures by
 * passing one object to both.
 */
package app.alerts;

import android.animation.ValueAnimator;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings.ItemLoadingBinding;

public final class AlertUnbindAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<AlertListItem, ItemLoadingBinding> delegate;
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public AlertUnbindAction(AdapterDelegateViewBindingViewHolder<AlertListItem, ItemLoadingBinding> adapterDelegateHolder, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        super(0);
        this.delegate = adapterDelegateHolder;
        this.updateListener = animatorUpdateListener;
    }

    @Override
    public final Object invoke() {
        ValueAnimator valueAnimator = this.delegate.getItem().animator;
        if (valueAnimator != null) {
            valueAnimator.removeUpdateListener(this.updateListener);
        }
        return Unit.INSTANCE;
    }
}
