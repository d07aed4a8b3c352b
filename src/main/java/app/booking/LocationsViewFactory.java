/*
 * Creates the locations view for a node: given the parent ViewGroup, it builds a LocationsView
 * with that parent and the parent's context.
 */
package app.booking;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationsViewFactory extends Lambda implements Function1 {
   /**
    * INSTANCE and instance refer to the same single object, since instance is initialised from
    * INSTANCE.
    */
   public static final LocationsViewFactory INSTANCE = new LocationsViewFactory();
   public static final LocationsViewFactory instance = INSTANCE;

   public LocationsViewFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object p) {
      ViewGroup ribParent = (ViewGroup)p;
      Intrinsics.checkNotNullParameter(ribParent, "ribParent");
      Context var3 = ribParent.getContext();
      Intrinsics.checkNotNullExpressionValue(var3, "ribParent.context");
      return new LocationsView(ribParent, var3, null, 4);
   }
}
