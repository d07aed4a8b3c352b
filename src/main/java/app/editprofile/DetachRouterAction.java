/*
 * Adapts the router's second-step builder to a one-argument Kotlin function, so code expecting a
 * Function1 can create the second step's node from a BuildContext.
 */
package app.editprofile;

import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.badoo.ribs.core.builder.BuildContext;

public final class DetachRouterAction extends Lambda
        implements Function1 {
    public final EditProfileContainerRouter router;

    public DetachRouterAction(EditProfileContainerRouter editProfileContainerRouter) {
        super(1);
        this.router = editProfileContainerRouter;
    }

    @Override
    public Object invoke(Object object) {
        // A non-BuildContext argument fails with a ClassCastException before any node is built.
        BuildContext params = (BuildContext) object;
        return this.router.secondStepBuilder.create(params);
    }
}
