/*
 * Hides the shimmer on the holder's binding, reading the binding at call time. Registered as the
 * detach hook, it stops the effect when a cell leaves the window.
 */
package booking.aboutlocation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.ShimmerImageBinding;

public final class PhotoHideShimmerAction extends Lambda implements Function0 {
   public final AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoListItem, ShimmerImageBinding> $this_adapterDelegateViewBinding;

   public PhotoHideShimmerAction(AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoListItem, ShimmerImageBinding> holder) {
      super(0);
      this.$this_adapterDelegateViewBinding = holder;
   }

   @Override
   public final Object invoke() {
      this.$this_adapterDelegateViewBinding.getBinding().shimmer.hideShimmer();
      return Unit.INSTANCE;
   }
}
