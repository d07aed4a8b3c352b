/*
 * A detach hook that clears the map through the stored fragment manager. It needs neither the item
 * nor the view to do this.
 */
package booking.aboutlocation;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import maps.MapFragmentHelper;

public final class MapDetachAction extends Lambda implements Function0 {
   public final FragmentManager $fragmentManager;

   public MapDetachAction(FragmentManager fragmentManager) {
      super(0);
      this.$fragmentManager = fragmentManager;
   }

   @Override
   public final Object invoke() {
      MapFragmentHelper.clearMap(this.$fragmentManager);
      return Unit.INSTANCE;
   }
}
