/*
 * Sets up each photo cell holder. On bind, a ShimmerLayoutUpdater receives a callback that turns
 * the shimmer on and starts a Glide load of the item's photo URL into the image view. Both
 * listener outcomes stop the shimmer, and detaching the view hides it as well.
 */
package booking.aboutlocation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.Glide;

import images.ImageLoadListener;
import ui.bindings2.ShimmerImageBinding;

public final class PhotoDelegateBinder extends Lambda implements Function1 {
   public static final PhotoDelegateBinder INSTANCE = new PhotoDelegateBinder();

   public PhotoDelegateBinder() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      // The binding and item are read when the callback runs, not when it is registered, so a
      // recycled holder loads its current item's photo.
      Runnable callback = () -> {
         ShimmerImageBinding binding = (ShimmerImageBinding) holder.getBinding();
         BookingAboutLocationPhotoListItem item = (BookingAboutLocationPhotoListItem) holder.getItem();
         binding.shimmer.showShimmer(true);
         // The listener receives a stop action in both of its slots, so the shimmer ends whichever
         // way the load finishes.
         Glide.with(binding.image).load(item.getPhoto().getUrl()).listener(new ImageLoadListener(new PhotoStopShimmerAction(holder), new PhotoStopShimmerAction(holder))).into(binding.image);
      };
      holder.bind(new ShimmerLayoutUpdater(holder, callback));
      holder.onViewDetachedFromWindow(new PhotoHideShimmerAction(holder));
      return Unit.INSTANCE;
   }
}
