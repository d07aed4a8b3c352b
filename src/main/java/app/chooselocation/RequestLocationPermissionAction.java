/*
 * Builds the permissions-request child for the location permission from a given BuildContext,
 * using the builder held by the captured router.
 */
package app.chooselocation;

import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationRouter;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;

import app.permissions.rib.PermissionType;

import com.badoo.ribs.core.builder.BuildContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestLocationPermissionAction extends Lambda implements Function1 {
    public final ChooseLocationRouter router;

    public RequestLocationPermissionAction(final ChooseLocationRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(Object o) {
        BuildContext it = (BuildContext) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The permission type is fixed to LOCATION; each invocation builds a new node with fresh
        // Params.
        return router.locationPermissionsBuilder.build(it, new PermissionsRequestBuilder.Params(PermissionType.LOCATION));
    }
}
