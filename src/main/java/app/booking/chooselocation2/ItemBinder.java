/*
 * Sets up a location row's view holder from three String callbacks. It wires the whole row, the
 * directions view and the info view so that each passes the bound location's id to its own
 * callback, clips the thumbnail to its outline, and registers ShopListItemBinder as the holder's
 * bind step. It is invoked with the holder as its single argument and returns Unit.
 */
package app.booking.chooselocation2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.LocationItemBinding;

public final class ItemBinder extends Lambda implements Function1 {
    public final Function1<String, Unit> onClick;
    public final Function1<String, Unit> onGetDirectionClick;
    public final Function1<String, Unit> onThirdClick;

    public ItemBinder(Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, Function1<? super String, Unit> function13) {
        super(1);
        this.onClick = (Function1<String, Unit>) function1;
        this.onGetDirectionClick = (Function1<String, Unit>) function12;
        this.onThirdClick = (Function1<String, Unit>) function13;
    }

    @Override
    public Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        LocationItemBinding locationItemBinding = (LocationItemBinding) adapterDelegateHolder.getBinding();
        Function1<String, Unit> function1 = this.onClick;
        Function1<String, Unit> function12 = this.onGetDirectionClick;
        Function1<String, Unit> function13 = this.onThirdClick;
        // A row tap goes to onClick and the directions view goes to onGetDirectionClick, each
        // through type 0 of its listener class. locationInfo goes to onThirdClick. All three read
        // the id when tapped, not when wired.
        locationItemBinding.getRoot().setOnClickListener(new DelegateItemClickListener(function1, adapterDelegateHolder, 0));
        locationItemBinding.shopDirections.setOnClickListener(new DelegateClickListener(function12, adapterDelegateHolder, 0));
        locationItemBinding.locationInfo.setOnClickListener(view -> function13.invoke(((BookingChooseLocationListItem) adapterDelegateHolder.getItem()).id));
        locationItemBinding.shopThumbnail.setClipToOutline(true);
        adapterDelegateHolder.bind(new ShopListItemBinder(adapterDelegateHolder));
        return Unit.INSTANCE;
    }
}
