/*
 * Sets up a view holder whose binding must be an AlternativeBarberBinding. A click on the card
 * goes to the first callback, and a click on the barber info goes to the second, each with the
 * Barber of the holder's current AlternativeBarberItem. The work done on each bind is handed to a
 * BarberCellBinder through holder.bind.
 */
package app.booking.choosetime2;

import androidx.viewbinding.ViewBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.privovik.squire.data.features.barbers.Barber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.AlternativeBarberBinding;

public final class BarberDelegateBinding extends Lambda implements Function1 {
    public final Function1<Barber, Unit> onPrimaryClick;
    public final Function1<Barber, Unit> onSecondaryClick;

    @Override
    public Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        ViewBinding viewBinding = holder.getBinding();
        Function1<Barber, Unit> onPrimaryClick = this.onPrimaryClick;
        Function1<Barber, Unit> onSecondaryClick = this.onSecondaryClick;
        AlternativeBarberBinding barberBinding = (AlternativeBarberBinding) viewBinding;
        // The listener calls holder.getItem() at click time, not at setup, so a reused holder
        // reports the barber it shows now.
        barberBinding.card.setOnClickListener(view -> onPrimaryClick.invoke(((AlternativeBarberItem) holder.getItem()).barber));
        barberBinding.barberInfo.setOnClickListener(view -> onSecondaryClick.invoke(((AlternativeBarberItem) holder.getItem()).barber));
        holder.bind(new BarberCellBinder(holder));
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public BarberDelegateBinding(Function1<? super Barber, Unit> onPrimaryClick, Function1<? super Barber, Unit> onSecondaryClick) {
        super(1);
        // Narrowing the wildcard is only an unchecked cast, and invoke passes nothing but Barber
        // values to these callbacks.
        this.onPrimaryClick = (Function1<Barber, Unit>) onPrimaryClick;
        this.onSecondaryClick = (Function1<Barber, Unit>) onSecondaryClick;
    }
}
