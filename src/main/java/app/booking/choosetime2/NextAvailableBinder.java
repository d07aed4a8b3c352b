/*
 * The bind action for the next-available button. On each bind it fetches the holder's current
 * NextAvailableButtonItem. It resolves the item's icon and text against the holder's context and
 * writes them into the binding's image and text views. This runs on every bind, so a recycled
 * holder shows the newly bound item rather than its previous one.
 */
package app.booking.choosetime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.bindings2.TimeSlotButtonBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NextAvailableBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeSlotButtonBinding> holder;

    public NextAvailableBinder(AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeSlotButtonBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<NextAvailableButtonItem, TimeSlotButtonBinding> holder = this.holder;
        TimeSlotButtonBinding dateAlternative3Binding = holder.getBinding();

        dateAlternative3Binding.icon.setImageDrawable(holder.getItem().icon.toDrawable(holder.getContext()));
        dateAlternative3Binding.text.setText(holder.getItem().text.buildText(holder.getContext()));

        return Unit.INSTANCE;
    }
}
