/*
 * Converts a processing status event into the matching feature wish, carrying over its processing
 * value.
 */
package app.ixtenex.mappers;

import app.ixtenex.IxteNexBuilder;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IxteNexEventMapper implements Function1 {
   public static final IxteNexEventMapper instance = new IxteNexEventMapper();

   @Override
   public Object invoke(Object p1) {
      IxteNexBuilder.ProcessingStatus event = (IxteNexBuilder.ProcessingStatus)p1;
      Intrinsics.checkNotNullParameter(event, "event");
      // Processing is the only handled status; any other subtype throws
      // NoWhenBranchMatchedException instead of being mapped.
      if(!(event instanceof IxteNexBuilder.ProcessingStatus.Processing)) {
         throw new NoWhenBranchMatchedException();
      }

      return new IxteNexFeature.Wish.Processing(((IxteNexBuilder.ProcessingStatus.Processing)event).getProcessing());
   }
}
