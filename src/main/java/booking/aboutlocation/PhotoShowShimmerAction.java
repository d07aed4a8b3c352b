/*
 * Turns the shimmer on, with the argument true, on the holder's binding, which is read when the
 * action runs. It is the opposite of the hide actions, which call hideShimmer on the same binding.
 */
package booking.aboutlocation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.ShimmerImageBinding;

public final class PhotoShowShimmerAction extends Lambda implements Function0 {
   public final AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoListItem, ShimmerImageBinding> $this_adapterDelegateViewBinding;

   public PhotoShowShimmerAction(AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoListItem, ShimmerImageBinding> holder) {
      super(0);
      this.$this_adapterDelegateViewBinding = holder;
   }

   @Override
   public final Object invoke() {
      this.$this_adapterDelegateViewBinding.getBinding().shimmer.showShimmer(true);
      return Unit.INSTANCE;
   }
}
