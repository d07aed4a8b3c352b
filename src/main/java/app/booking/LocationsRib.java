/*
 * Node for the locations screen, created by LocationsBuilder from the view factory, router and
 * interactor; the constructor only forwards them to the base node.
 */
package app.booking;

import android.view.ViewGroup;

import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsRib extends com.badoo.ribs.core.Node<LocationsScreen> {
   public LocationsRib(com.badoo.ribs.core.builder.BuildParams buildParams, Function1<? super ViewGroup, ? extends LocationsScreen> viewFactory, LocationsInteractor interactor, LocationsRouter router) {
      // Arguments reach the base constructor before the null checks below run.
      super(buildParams, viewFactory, router, interactor, null, 16, null);
      Intrinsics.checkNotNullParameter(buildParams, "buildParams");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(router, "router");
   }
}
