/*
 * Bind callback for an "any barber" holder. It copies the bound item's selected flag onto the
 * right card's view state, so the card's drawable state can reflect the selection.
 */
package app.booking.chooseBarber;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.DualCardBinding;

/**
 * Applies the item's selected state to the card on every bind.
 */
public final class SelectedStateObserver extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<AnyBarberListItem, DualCardBinding> holder;

    @Override
    public Object invoke(Object payloads) {
        // The payloads are only null-checked. Full binds and partial payload binds both reapply
        // the selected state.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<AnyBarberListItem, DualCardBinding> holder = this.holder;
        // The item is read from the holder on each call, so after recycling the flag comes from
        // the newly bound item rather than the one present at setup.
        holder.getBinding().rightCard.setSelected(holder.getItem().selected);
        return Unit.INSTANCE;
    }

    public SelectedStateObserver(AdapterDelegateViewBindingViewHolder<AnyBarberListItem, DualCardBinding> holder) {
        super(1);
        this.holder = holder;
    }
}
