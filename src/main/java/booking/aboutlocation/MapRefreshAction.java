/*
 * An attach hook that shows the map in the holder's binding for the shop of the item bound at that
 * moment. The item is read when the hook runs, not when it is created, so a reused holder shows
 * its newest item's shop.
 */
package booking.aboutlocation;

import androidx.fragment.app.FragmentManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import maps.MapFragmentHelper;

import ui.bindings2.FragmentFrameBinding;

public final class MapRefreshAction extends Lambda implements Function0 {
   public final FragmentManager $fragmentManager;
   public final AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapListItem, FragmentFrameBinding> $this_adapterDelegateViewBinding;

   public MapRefreshAction(AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapListItem, FragmentFrameBinding> holder, FragmentManager fragmentManager) {
      super(0);
      this.$this_adapterDelegateViewBinding = holder;
      this.$fragmentManager = fragmentManager;
   }

   @Override
   public final Object invoke() {
      AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapListItem, FragmentFrameBinding> holder = this.$this_adapterDelegateViewBinding;
      // getItem is called at run time, so the shop always matches the holder's current binding.
      MapFragmentHelper.showMap(holder.getBinding(), this.$fragmentManager, holder.getItem().shop);
      return Unit.INSTANCE;
   }
}
