/*
 * Builds the password-editing child rib: invoke casts and null-checks the BuildContext, then calls
 * the router's editPasswordBuilder with it and new Dependencies.
 */
package app.profile.flow;

import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;

import app.editprofile.EditProfileContainerBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.ribs.core.builder.BuildContext;

public final class ProfileSubRouteD extends Lambda implements Function1 {
    public final ProfileRouter router;

    public ProfileSubRouteD(ProfileRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(Object object) {
        BuildContext it = (BuildContext) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh no-argument Dependencies object is made on every build, so no two builds share
        // one.
        return this.router.editPasswordBuilder.build(it, new EditProfileContainerBuilder.Dependencies());
    }
}
