/*
 * A three-argument predicate in which the item argument alone decides the result; payloads and
 * position are not consulted.
 */
package booking.aboutlocation;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter-delegate predicate: claims a list item only when it is a BookingAboutLocationPhotoListItem.
 */
public final class PhotoItemTypeMatcher extends Lambda implements Function3 {
   public PhotoItemTypeMatcher() {
      super(3);
   }

   @Override
   public final Object invoke(Object item, Object payloads, Object position) {
      List list = (List) payloads;
      // The payloads must be a non-null List or this throws, and their contents are unused.
      Intrinsics.checkNotNullParameter(list, "$noName_1");
      return item instanceof BookingAboutLocationPhotoListItem;
   }
}
