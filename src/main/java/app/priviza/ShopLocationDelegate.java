/*
 * Prepares each shop-location holder once. A click on the directions view goes to the supplied
 * String callback through an InfoOrDirectionClickListener built with this holder. The location
 * image is clipped to its outline, and a ShopLocationBinder is registered to run on each bind.
 */
package app.priviza;

import app.booking.choosetime2.InfoOrDirectionClickListener;

import ui.bindings2.ShopLocationItemBinding;

public final class ShopLocationDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ShopLocationListItem, ShopLocationItemBinding>, kotlin.Unit> {
    /**
     * Callback that takes a String, cast on construction from the wider ? super String type.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $onClick;

    public ShopLocationDelegate(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.$onClick = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ShopLocationListItem, ShopLocationItemBinding> adapterDelegateHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ShopLocationListItem, ShopLocationItemBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // The holder is passed instead of an item because this runs once at creation, before any
        // item is bound.
        adapterDelegateHolder2.getBinding().shopDirections.setOnClickListener(new InfoOrDirectionClickListener(this.$onClick, adapterDelegateHolder2, 1));
        // Clipping makes the image draw inside the view's outline, such as rounded corners from
        // its background, instead of its full rectangle.
        adapterDelegateHolder2.getBinding().shopLocationImage.setClipToOutline(true);
        adapterDelegateHolder2.bind(new ShopLocationBinder(adapterDelegateHolder2));
        return kotlin.Unit.INSTANCE;
    }
}
