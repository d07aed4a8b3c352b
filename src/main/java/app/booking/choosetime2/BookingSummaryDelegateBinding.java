/*
 * Runs on each bind for an unavailable-slot card. It renders the item's title and description,
 * schedules one relayout of both text views just before the next draw, and starts the card's
 * border animation when needed.
 */
package app.booking.choosetime2;

import android.widget.FrameLayout;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import androidx.core.view.OneShotPreDrawListener;
import com.privovik.squireui.widgets.CardBorderLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SelectableCardBinding;

public final class BookingSummaryDelegateBinding extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableSlotItem, SelectableCardBinding> binding;

    @Override
    public Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableSlotItem, SelectableCardBinding> holder = binding;
        SelectableCardBinding card = holder.getBinding();
        // Each Text is resolved with the holder's context on every bind, so it follows the current
        // item.
        card.title.setText(holder.getItem().title.buildText(holder.getContext()));
        card.description.setText(holder.getItem().description.buildText(holder.getContext()));
        FrameLayout root = card.frame;
        // OneShotPreDrawListener removes itself after it runs once, so each bind queues a single
        // relayout of title and description on the frame's next pre-draw pass.
        OneShotPreDrawListener.add(root, new RequestLayoutRunnable(root, card));
        CardBorderLayout borderLayout = card.borderLayout;
        // Starts the border animation when it is enabled but not running yet
        if (borderLayout.isBorderEnabled() && !borderLayout.getBorderAnimator().isStarted()) {
            card.borderLayout.playBorderAnimation();
        }
        return Unit.INSTANCE;
    }

    public BookingSummaryDelegateBinding(AdapterDelegateViewBindingViewHolder<BookingTimesUnavailableSlotItem, SelectableCardBinding> binding) {
        super(1);
        this.binding = binding;
    }
}
