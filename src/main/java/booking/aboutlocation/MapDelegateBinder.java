/*
 * Sets up each map cell holder: the container is clipped to its outline, then three hooks that
 * share the fragment manager are registered. The bind hook redraws the map only while the cell is
 * attached, the attach hook shows the map for the bound item's shop, and the detach hook clears
 * it. Together they tie the map to whichever cell is currently on screen.
 */
package booking.aboutlocation;

import androidx.fragment.app.FragmentManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.FragmentFrameBinding;

public final class MapDelegateBinder extends Lambda implements Function1 {
   public final FragmentManager $fragmentManager;

   public MapDelegateBinder(FragmentManager fragmentManager) {
      super(1);
      this.$fragmentManager = fragmentManager;
   }

   @Override
   public final Object invoke(Object o) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      ((FragmentFrameBinding) holder.getBinding()).fragmentContainer.setClipToOutline(true);
      holder.bind(new MapRefreshOnItems(holder, this.$fragmentManager));
      holder.onViewAttachedToWindow(new MapRefreshAction(holder, this.$fragmentManager));
      holder.onViewDetachedFromWindow(new MapDetachAction(this.$fragmentManager));
      return Unit.INSTANCE;
   }
}
