/*
 * Predicate over router configuration entries that returns true only when the entry's target is a
 * Content configuration, such as PaymentInformation, and false for overlays or any other target.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;

import app.insets.animation.ConfigEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ContentConfigurationFilter extends Lambda implements Function1 {
   public static final ContentConfigurationFilter INSTANCE;

   public ContentConfigurationFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ConfigEntry it = (ConfigEntry) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // Boxed to Boolean because invoke returns Object.
      return it.getTarget() instanceof BookingRouter.Configuration.Content;
   }

   static {
      ContentConfigurationFilter instance = new ContentConfigurationFilter();
      INSTANCE = instance;
   }
}
