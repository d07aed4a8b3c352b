/*
 * Setup block run for each holder of the "any barber" cell. It gives the left card a click
 * listener and registers a bind callback that keeps the card's selected state current. The click
 * action comes from the constructor and is shared by every holder this initializer sets up.
 */
package app.booking.chooseBarber;

import android.widget.FrameLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.DualCardBinding;

/**
 * Sets up the click callback and the selected state binding of the "any barber" item.
 *
 * @see BarberAnyCellInflater
 */
public final class BarberCellDelegateInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<AnyBarberListItem, DualCardBinding>, Unit> {
    public final Function0<Unit> onClickAction;

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<AnyBarberListItem, DualCardBinding> receiver) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Only the left card receives clicks; ActionClickListener kind 0 runs the stored action.
        FrameLayout leftCard = ((DualCardBinding) holder.getBinding()).leftCard;
        Function0<Unit> onClickAction = this.onClickAction;
        leftCard.setOnClickListener(new ActionClickListener(onClickAction, 0));
        // The observer runs on each bind and reads the holder's current item, so a recycled holder
        // shows the selected flag of the item it now displays.
        holder.bind(new SelectedStateObserver(holder));
        return Unit.INSTANCE;
    }

    public BarberCellDelegateInitializer(Function0<Unit> onClickAction) {
        super(1);
        this.onClickAction = onClickAction;
    }
}
