/*
 * Builds the choose-picture child rib: invoke casts its argument to BuildContext, rejects null,
 * and passes it to the router's choosePictureBuilder.
 */
package app.profile.flow;

import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.ribs.core.builder.BuildContext;

public final class ProfileRouteAction extends Lambda implements Function1 {
    public final ProfileRouter router;

    public ProfileRouteAction(ProfileRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(Object object) {
        // A non-BuildContext argument throws ClassCastException before the null check runs.
        BuildContext it = (BuildContext) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.router.choosePictureBuilder.build(it);
    }
}
