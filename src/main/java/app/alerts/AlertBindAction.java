/*
 * Binds one alert row when the adapter delegate calls it with the payload list. It reads the
 * holder's current AlertListItem and paints the row's background, icon, message and progress ring
 * from it, resolving each colour, drawable and text against the holder's context. The ring is
 * first set from the item's ValueAnimator. The shared update listener is then attached to that
 * animator so later frames move the ring, and AlertUnbindAction removes the same listener when the
 * row is recycled.
 */
package app.alerts;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import java.util.List;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import ui.bindings.ItemLoadingBinding;

public final class AlertBindAction extends Lambda implements Function1 {
    /**
     * getItem() and getBinding() are read through this holder on every call, so each bind sees
     * whatever item is assigned to the holder at that moment.
     */
    public final AdapterDelegateViewBindingViewHolder<AlertListItem, ItemLoadingBinding> delegate;
    /**
     * Created once per holder in AlertDelegateInit and also handed to AlertUnbindAction; it must
     * stay the same instance so the recycle step removes exactly what was added here.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public AlertBindAction(AdapterDelegateViewBindingViewHolder<AlertListItem, ItemLoadingBinding> adapterDelegateHolder, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        super(1);
        this.delegate = adapterDelegateHolder;
        this.updateListener = animatorUpdateListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only null-checked; its contents never narrow the update, so every
        // bind repaints the whole row.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<AlertListItem, ItemLoadingBinding> adapterDelegateHolder = this.delegate;
        Object obj2 = adapterDelegateHolder.getBinding();
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener = this.updateListener;
        ItemLoadingBinding itemLoadingBinding = (ItemLoadingBinding) obj2;
        itemLoadingBinding.root.setBackgroundTintList(ColorStateList.valueOf(adapterDelegateHolder.getItem().backgroundColor.resolve(adapterDelegateHolder.getContext())));
        itemLoadingBinding.image.setImageDrawable(adapterDelegateHolder.getItem().icon.toDrawable(adapterDelegateHolder.getContext()));
        itemLoadingBinding.title.setText(adapterDelegateHolder.getItem().message.buildText(adapterDelegateHolder.getContext()));
        // One ColorStateList tints both the icon and the title, so the two always share the
        // content colour.
        ColorStateList valueOf = ColorStateList.valueOf(adapterDelegateHolder.getItem().contentColor.resolve(adapterDelegateHolder.getContext()));
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(item.contentColor.resolve(context))");
        itemLoadingBinding.image.setImageTintList(valueOf);
        itemLoadingBinding.title.setTextColor(valueOf);
        BaseProgressIndicator progressIndicator = itemLoadingBinding.progressIndicator;
        progressIndicator.setIndicatorColor(adapterDelegateHolder.getItem().contentColor.resolve(adapterDelegateHolder.getContext()));
        // Start from the animator's current value, or 0 when there is none
        ValueAnimator currentAnimator = adapterDelegateHolder.getItem().animator;
        Object animatedValue = currentAnimator != null ? currentAnimator.getAnimatedValue() : null;
        // The animated value is used only when it is an Integer; a missing animator or a
        // non-Integer value leaves the ring at 0.
        Integer progress = animatedValue instanceof Integer ? (Integer) animatedValue : null;
        progressIndicator.setProgress(progress != null ? progress.intValue() : 0);
        ValueAnimator valueAnimator = adapterDelegateHolder.getItem().animator;
        if (valueAnimator != null) {
            // Every listener on the animator is cleared before this one is added. If another
            // holder bound this item earlier, its ring stops following the animator and only this
            // holder's ring moves.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.addUpdateListener(animatorUpdateListener);
        }
        return Unit.INSTANCE;
    }
}
