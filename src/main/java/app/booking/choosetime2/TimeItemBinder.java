/*
 * Bind block for a waiting-list button: on each bind it copies the item's background, icon and
 * text into the TimeSlotButtonBinding, building drawables and text with the holder's context.
 */
package app.booking.choosetime2;

import android.widget.LinearLayout;

import com.privovik.resources.Image;

import ui.bindings2.TimeSlotButtonBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<WaitingListButtonItem, TimeSlotButtonBinding> $this_adapterDelegateViewBinding;

    public TimeItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<WaitingListButtonItem, TimeSlotButtonBinding> $receiver) {
        super(1);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Object invoke(Object it) {
        // Payloads are ignored, so every bind redraws all three parts.
        Intrinsics.checkNotNullParameter((List) it, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<WaitingListButtonItem, TimeSlotButtonBinding> holder = this.$this_adapterDelegateViewBinding;
        TimeSlotButtonBinding binding = holder.getBinding();
        LinearLayout linearLayout = binding.button;
        Image image = holder.getItem().backgroundImage;
        // A missing background image sets the background to null, which clears whatever an earlier
        // item left on a recycled view.
        linearLayout.setBackground(image != null ? image.toDrawable(holder.getContext()) : null);
        // The icon and text are required, since both are used with no null check.
        binding.icon.setImageDrawable(holder.getItem().icon.toDrawable(holder.getContext()));
        binding.text.setText(holder.getItem().text.buildText(holder.getContext()));
        return Unit.INSTANCE;
    }
}
