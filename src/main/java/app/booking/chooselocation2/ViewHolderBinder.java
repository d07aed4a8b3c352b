/*
 * Sets up the nearby-and-search row's view holder. The nearby button area, the search button area
 * and the row root each get a click listener wrapping one of three no-argument callbacks. It then
 * registers SearchButtonBinder so the row's views are refreshed from the item on every bind. The
 * listeners carry no item data, so they stay valid as the holder is reused for other items.
 */
package app.booking.chooselocation2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ixtenex.ClickHandler;

import app.booking.chooseBarber.ActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.NearbySearchItemBinding;

public final class ViewHolderBinder extends Lambda implements Function1 {
    public final Function0<Unit> onShopClick;
    public final Function0<Unit> onSearchClick;
    public final Function0<Unit> onRootClick;

    public ViewHolderBinder(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03) {
        super(1);
        this.onShopClick = function0;
        this.onSearchClick = function02;
        this.onRootClick = function03;
    }

    @Override
    public Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder<NearbyAndSearchListItem, NearbySearchItemBinding> adapterDelegateHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        FrameLayout frameLayout = adapterDelegateHolder.getBinding().nearbyButtonLayout;
        // The numeric second arguments select a behaviour inside each listener class. For
        // SearchClickListener, 0 simply invokes the callback.
        frameLayout.setOnClickListener(new ClickHandler(this.onShopClick, 12));
        FrameLayout frameLayout2 = adapterDelegateHolder.getBinding().searchButtonLayout;
        frameLayout2.setOnClickListener(new SearchClickListener(this.onSearchClick, 0));
        LinearLayout linearLayout = adapterDelegateHolder.getBinding().rootView;
        linearLayout.setOnClickListener(new ActionClickListener(this.onRootClick, 1));
        adapterDelegateHolder.bind(new SearchButtonBinder(adapterDelegateHolder));
        return Unit.INSTANCE;
    }
}
