package app.priviza;

import app.booking.choosetime2.InfoOrDirectionClickListener;

import ui.bindings2.ShopLocationItemBinding;

/**
 * Sets up a shop location row. The click listener and clipping are applied once per holder, not on
 * every bind.
 */
public final class ShopLocationDelegate extends ty.Lambda implements sy.Function1<bv.AdapterDelegateHolder<ShopLocationListItem, ShopLocationItemBinding>, hy.Unit> {
    public final sy.Function1<String, hy.Unit> $onClick;

    /**
     * The callback's type is narrowed by an unchecked cast. It is only ever called with a String.
     */
    public ShopLocationDelegate(sy.Function1<? super String, hy.Unit> function1) {
        super(1);
        this.$onClick = (sy.Function1<String, hy.Unit>) function1;
    }

    @Override
    public final hy.Unit invoke(bv.AdapterDelegateHolder<ShopLocationListItem, ShopLocationItemBinding> adapterDelegateHolder) {
        bv.AdapterDelegateHolder<ShopLocationListItem, ShopLocationItemBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        ty.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        ((ShopLocationItemBinding) adapterDelegateHolder2.a).shopDirections.setOnClickListener(new InfoOrDirectionClickListener(this.$onClick, adapterDelegateHolder2, 1));
        ((ShopLocationItemBinding) adapterDelegateHolder2.a).shopLocationImage.setClipToOutline(true);
        // The binder keeps this holder, so a new one is made per holder.
        adapterDelegateHolder2.a(new ShopLocationBinder(adapterDelegateHolder2));
        return hy.Unit.INSTANCE;
    }
}
