/*
 * Turns a parent ViewGroup into a LayoutInflater through ViewBindingFactory.inflaterFrom, passing
 * along the two label strings unchanged. The object holds no state, so one INSTANCE is shared.
 */
package booking.aboutlocation;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterFactory extends Lambda implements Function1 {
   public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory();

   public ParentInflaterFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      return ViewBindingFactory.inflaterFrom((ViewGroup) o, "parent", "from(parent.context)");
   }
}
