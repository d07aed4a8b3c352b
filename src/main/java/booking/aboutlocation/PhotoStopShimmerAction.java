/*
 * Calls hideShimmer on the holder's binding and returns Unit. It is typed as Function0<Unit> and
 * handed to the image-load listener, so a finished load ends the shimmer.
 */
package booking.aboutlocation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.ShimmerImageBinding;

public final class PhotoStopShimmerAction extends Lambda<Unit> implements Function0<Unit> {
   public final AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoListItem, ShimmerImageBinding> $this_adapterDelegateViewBinding;

   public PhotoStopShimmerAction(AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoListItem, ShimmerImageBinding> holder) {
      super(0);
      this.$this_adapterDelegateViewBinding = holder;
   }

   @Override
   public final Unit invoke() {
      this.$this_adapterDelegateViewBinding.getBinding().shimmer.hideShimmer();
      return Unit.INSTANCE;
   }
}
