/*
 * Runs on each bind of a selectable card row. It writes the item's title and description and
 * schedules a relayout of both text views before the next frame. It also starts the card's border
 * animation when the border is enabled and its animator has not started yet. That start check
 * keeps repeated binds from restarting an animation already in progress.
 */
package app.booking.choosetime2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.privovik.squireui.widgets.CardBorderLayout;

import ui.bindings2.SelectableCardBinding;

import java.util.List;

public final class TimesSlotContentBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, SelectableCardBinding> binding;

    public TimesSlotContentBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, SelectableCardBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        List<? extends Object> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableDayItem, SelectableCardBinding> adapterDelegateHolder = binding;
        final SelectableCardBinding selectableCardBinding = adapterDelegateHolder.getBinding();
        selectableCardBinding.title.setText(adapterDelegateHolder.getItem().title.buildText(adapterDelegateHolder.getContext()));
        selectableCardBinding.description.setText(adapterDelegateHolder.getItem().description.buildText(adapterDelegateHolder.getContext()));

        FrameLayout frameLayout = selectableCardBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "root");
        // OneShotPreDrawListener runs the runnable once, just before the frame is drawn, and then
        // removes itself. The new texts are measured again, and no listener stays attached
        // afterwards.
        androidx.core.view.OneShotPreDrawListener.add(frameLayout, new LayoutRefreshRunnable(frameLayout, selectableCardBinding));

        // Start the border animation when the border is enabled and it is not running yet
        CardBorderLayout cardBorderLayout = selectableCardBinding.borderLayout;
        boolean z = true;
        boolean booleanValue = cardBorderLayout.isBorderEnabled();
        Animator valueAnimator = cardBorderLayout.getBorderAnimator();
        if (!valueAnimator.isStarted()) {
            z = false;
        }
        // Both conditions are needed: a disabled border never animates, and an animator that has
        // already started is left to run.
        if (booleanValue && !z) {
            selectableCardBinding.borderLayout.playBorderAnimation();
        }

        return kotlin.Unit.INSTANCE;
    }
}
