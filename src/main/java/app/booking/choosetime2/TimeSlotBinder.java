/*
 * Bind step for a time-slot card. It reads the holder's current TimeSlotItem and applies its
 * background, foreground, icon, label and border style to the card's views, resolving each
 * resource against a context. Because holders are recycled, the background, foreground, icon and
 * label are set on every bind instead of only when they change.
 */
package app.booking.choosetime2;

import android.content.Context;

import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.squireui.widgets.CardBorderLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.TimeSlotCardBinding;

import java.util.List;

public final class TimeSlotBinder extends Lambda implements Function1 {
    /**
     * Holds the view holder; the binding, the item and the context are all read from it when the
     * step runs.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public TimeSlotBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The payload list must be non-null but is not read, so each bind is a full rebind.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        TimeSlotCardBinding timeSlotCardBinding = (TimeSlotCardBinding) this.binding.getBinding();
        // Casts the current item, so this step belongs only to delegates that hold TimeSlotItem
        // rows.
        TimeSlotItem item = (TimeSlotItem) this.binding.getItem();
        Image image = item.timeSlot.background;
        Context context = this.binding.getContext();
        // A missing background is set explicitly to null, which clears any drawable left over from
        // the item the recycled view showed before.
        timeSlotCardBinding.container.setBackground(image != null ? image.toDrawable(context) : null);
        timeSlotCardBinding.container.setForeground(item.timeSlot.foreground.resolve(context));
        timeSlotCardBinding.icon.setImageDrawable(item.timeSlot.icon.toDrawable(context));
        timeSlotCardBinding.label.setText(item.timeSlot.label.buildText(context));
        CardBorderLayout cardBorderLayout = timeSlotCardBinding.border;
        TimeSlotGroup.Slot.Style border = item.timeSlot.border;
        // With None, the border is switched off and its colours are left as they were.
        if (border instanceof TimeSlotGroup.Slot.Style.None) {
            cardBorderLayout.setBorderEnabled(false);
        } else if (border instanceof TimeSlotGroup.Slot.Style.Tinted) {
            cardBorderLayout.setBorderEnabled(true);
            Color color = ((TimeSlotGroup.Slot.Style.Tinted) border).color;
            // The colour is resolved against the border layout's own context rather than the
            // holder's.
            int resolve = color.resolve(cardBorderLayout.getContext());
            cardBorderLayout.setStrokeDefaultColor(resolve);
            cardBorderLayout.setStrokeDarkerColor(resolve);
            timeSlotCardBinding.border.playBorderAnimation();
        }
        return Unit.INSTANCE;
    }
}
