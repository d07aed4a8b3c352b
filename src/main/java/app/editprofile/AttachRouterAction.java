/*
 * Adapts the router's first-step builder to a one-argument Kotlin function, so code expecting a
 * Function1 can create the first step's node from a BuildContext.
 */
package app.editprofile;

import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.badoo.ribs.core.builder.BuildContext;

public final class AttachRouterAction extends Lambda implements
                                                     Function1 {
    public final EditProfileContainerRouter router;

    public AttachRouterAction(EditProfileContainerRouter editProfileContainerRouter) {
        super(1);
        this.router = editProfileContainerRouter;
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a BuildContext; any other type fails here with a ClassCastException
        // before the builder is reached.
        BuildContext params = (BuildContext) object;
        return this.router.firstStepBuilder.create(params);
    }
}
