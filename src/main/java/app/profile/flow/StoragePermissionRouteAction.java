/*
 * Builds the permission-request child rib for storage: invoke casts and null-checks the
 * BuildContext, then passes it to the router's permissionsRequestBuilder with Params wrapping
 * PermissionType.STORAGE.
 */
package app.profile.flow;

import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;

import app.permissions.rib.PermissionType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.ribs.core.builder.BuildContext;

public final class StoragePermissionRouteAction extends Lambda implements Function1 {
    public final ProfileRouter router;

    public StoragePermissionRouteAction(ProfileRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(Object object) {
        BuildContext it = (BuildContext) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh Params is made on every call, and its permission type is fixed, so this route
        // only ever requests storage.
        return this.router.permissionsRequestBuilder.build(it, new PermissionsRequestBuilder.Params(PermissionType.STORAGE));
    }
}
