/*
 * Turns a parent ViewGroup into a LayoutInflater for photo cells via
 * ViewBindingFactory.inflaterFrom, passing the two label strings as given. The single INSTANCE is
 * stateless.
 */
package booking.aboutlocation;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoParentInflaterFactory extends Lambda implements Function1 {
   public static final PhotoParentInflaterFactory INSTANCE = new PhotoParentInflaterFactory();

   public PhotoParentInflaterFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      return ViewBindingFactory.inflaterFrom((ViewGroup) o, "parent", "from(parent.context)");
   }
}
