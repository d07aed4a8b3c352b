package app.alerts;

import android.animation.ValueAnimator;

import core.Unit;
import delegates.AdapterDelegateHolder;
import functions.Function0;
import kt.Lambda;
import ui.bindings.ItemLoadingBinding;

/**
 * On recycle, unhooks this row's listener so the animator stops updating a view that now shows
 * another item.
 */
public final class AlertUnbindAction extends Lambda implements Function0 {
    public final AdapterDelegateHolder<AlertListItem, ItemLoadingBinding> delegate;
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public AlertUnbindAction(AdapterDelegateHolder<AlertListItem, ItemLoadingBinding> adapterDelegateHolder, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        super(0);
        this.delegate = adapterDelegateHolder;
        this.updateListener = animatorUpdateListener;
    }

    @Override
    public final Object invoke() {
        ValueAnimator valueAnimator = this.delegate.getItem().animator;
        if (valueAnimator != null) {
            // Removes only this row's listener; others added later stay in place.
            valueAnimator.removeUpdateListener(this.updateListener);
        }
        return Unit.INSTANCE;
    }
}
