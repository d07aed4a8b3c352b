/*
 * Binds an Instagram photo cell: it shows the shimmer and a rounded placeholder background, then
 * loads the item's photo URL into the image view with Glide. The load is center-cropped and then
 * given rounded corners. When the load listener fires, HideShimmerAction stops the shimmer and
 * removes the placeholder. The payload list is ignored, so every bind, full or partial, starts the
 * load again.
 */
package booking.instagram;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.util.ResourceHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import images.ImageLoadListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.bindings2.ShimmerImageBinding;

public final class BindInstagramCellAction extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<InstagramCellListItem, ShimmerImageBinding> holder;

    public BindInstagramCellAction(AdapterDelegateViewBindingViewHolder<InstagramCellListItem, ShimmerImageBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    @Nullable
    public final Unit invoke(@NotNull List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "it");
        AdapterDelegateViewBindingViewHolder<InstagramCellListItem, ShimmerImageBinding> holder = this.holder;
        ShimmerImageBinding binding = holder.getBinding();
        // The shimmer is restarted on each bind, so a recycled cell shows it again until the new
        // image arrives.
        binding.shimmerLayout.showShimmer(true);
        binding.iconImage.setBackgroundResource(com.privovik.SquireDapper.R.drawable.background_rounded_8);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped bitmap;
        // Glide.with(itemView) ties the request to the view's lifecycle, and into() replaces any
        // earlier request on the same ImageView.
        Glide.with(holder.itemView).load(holder.getItem().photo.photo.url).transform(new CenterCrop(), new RoundedCorners(ResourceHelper.resolveResource(holder.itemView, "itemView.resources", 8))).listener(new ImageLoadListener(null, new HideShimmerAction(binding))).into(binding.iconImage);
        return Unit.INSTANCE;
    }
}
