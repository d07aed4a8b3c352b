/*
 * Builds the location permission child node: given a build context, it asks the router's
 * permission builder for a node whose params name PermissionType.LOCATION.
 */
package app.booking;

import app.permissions.rib.PermissionType;

import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionRequester extends Lambda implements Function1 {
   public final LocationsRouter router;

   public LocationPermissionRequester(LocationsRouter router) {
      super(1);
      this.router = router;
   }

   @Override
   public Object invoke(Object p) {
      com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext)p;
      Intrinsics.checkNotNullParameter(it, "it");
      // The router is fixed at construction, so each call builds its child through that same
      // router's permission builder.
      return this.router.getLocationPermissionsBuilder().build(it, new PermissionsRequestBuilder.Params(PermissionType.LOCATION));
   }
}
