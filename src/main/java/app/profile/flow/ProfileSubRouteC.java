/*
 * Builds the notifications-editing child rib: invoke casts and null-checks the BuildContext, then
 * passes only that context to the router's editNotificationsBuilder.
 */
package app.profile.flow;

import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.ribs.core.builder.BuildContext;

public final class ProfileSubRouteC extends Lambda implements Function1 {
    public final ProfileRouter router;

    public ProfileSubRouteC(ProfileRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(Object object) {
        // A non-BuildContext argument fails the cast before the null check runs.
        BuildContext it = (BuildContext) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.router.editNotificationsBuilder.build(it);
    }
}
