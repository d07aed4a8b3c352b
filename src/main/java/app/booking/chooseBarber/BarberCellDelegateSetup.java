/*
 * Prepares a newly created barber cell holder. The card click goes to onClick and the info button
 * to onInfoClick, and each callback receives the barber ID of the item the holder shows when it is
 * clicked. BarberCellBinder2 is then registered as the step that runs on each bind. The listeners
 * are attached once per holder, which works because they read the item only at click time.
 */
package app.booking.chooseBarber;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ItemBookingChooseBarberCellBinding;

public final class BarberCellDelegateSetup extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<BarberCellItem, ItemBookingChooseBarberCellBinding>, Unit> {
    public final Function1<String, Unit> $onClick;
    public final Function1<String, Unit> $onInfoClick;

    public BarberCellDelegateSetup(Function1<? super String, Unit> function1, Function1<? super String, Unit> function12) {
        super(1);
        this.$onClick = (Function1<String, Unit>) function1;
        this.$onInfoClick = (Function1<String, Unit>) function12;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<BarberCellItem, ItemBookingChooseBarberCellBinding> adapterDelegateHolder) {
        AdapterDelegateViewBindingViewHolder<BarberCellItem, ItemBookingChooseBarberCellBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // Class ID 0 selects the BarberClickListener branch that casts the item to BarberCellItem
        // and passes its barberId.
        adapterDelegateHolder2.getBinding().materialCardView.setOnClickListener(new BarberClickListener(this.$onClick, adapterDelegateHolder2, 0));
        // Class ID 0 selects the ItemActionClickListener branch that sends this cell's barberId to
        // the info callback.
        adapterDelegateHolder2.getBinding().barberInfo.setOnClickListener(new ItemActionClickListener(this.$onInfoClick, adapterDelegateHolder2, 0));
        adapterDelegateHolder2.bind(new BarberCellBinder2(adapterDelegateHolder2));
        return Unit.INSTANCE;
    }

}
