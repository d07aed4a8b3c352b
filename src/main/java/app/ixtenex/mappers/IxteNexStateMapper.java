/*
 * Turns feature state into the view model by copying its shouldShowGooglePlay and processing
 * fields, in that order, with no other logic.
 */
package app.ixtenex.mappers;

import app.ixtenex.IxteNexView;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IxteNexStateMapper implements Function1 {
   public static final IxteNexStateMapper instance = new IxteNexStateMapper();

   @Override
   public Object invoke(Object p1) {
      IxteNexFeature.State state = (IxteNexFeature.State)p1;
      Intrinsics.checkNotNullParameter(state, "state");
      return new IxteNexView.IxteNexViewModel(state.shouldShowGooglePlay, state.processing);
   }
}
