/*
 * A three-argument predicate in which only the first argument, the item, decides the result.
 */
package booking.aboutlocation;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter-delegate predicate: claims a list item only when it is a BookingAboutLocationMapListItem.
 */
public final class ListItemTypeMatcher extends Lambda implements Function3 {
   public ListItemTypeMatcher() {
      super(3);
   }

   @Override
   public final Object invoke(Object item, Object payloads, Object position) {
      List list = (List) payloads;
      // The payloads must be a non-null List or this throws. Their contents and the position are
      // never read.
      Intrinsics.checkNotNullParameter(list, "$noName_1");
      return item instanceof BookingAboutLocationMapListItem;
   }
}
