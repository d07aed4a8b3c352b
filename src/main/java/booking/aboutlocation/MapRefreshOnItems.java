/*
 * A bind hook that redraws the map for the bound item's shop, but only while the cell's root is
 * attached to a window. A cell bound while detached is skipped here, and the attach hook shows its
 * map once it reaches the window. This avoids adding the map to a cell that is off screen.
 */
package booking.aboutlocation;

import androidx.fragment.app.FragmentManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import maps.MapFragmentHelper;

import ui.bindings2.FragmentFrameBinding;

public final class MapRefreshOnItems extends Lambda implements Function1 {
   public final FragmentManager $fragmentManager;
   public final AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapListItem, FragmentFrameBinding> $this_adapterDelegateViewBinding;

   public MapRefreshOnItems(AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapListItem, FragmentFrameBinding> holder, FragmentManager fragmentManager) {
      super(1);
      this.$this_adapterDelegateViewBinding = holder;
      this.$fragmentManager = fragmentManager;
   }

   @Override
   public final Object invoke(Object o) {
      // The list argument must be non-null, but its contents are ignored; each bind just redraws
      // the map for the current item.
      Intrinsics.checkNotNullParameter((List) o, "it");
      // Skipping detached cells keeps this hook from showing a map that the detach hook has
      // already cleared.
      if (this.$this_adapterDelegateViewBinding.getBinding().root.isAttachedToWindow()) {
         AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapListItem, FragmentFrameBinding> holder = this.$this_adapterDelegateViewBinding;
         MapFragmentHelper.showMap(holder.getBinding(), this.$fragmentManager, holder.getItem().shop);
      }

      return Unit.INSTANCE;
   }
}
