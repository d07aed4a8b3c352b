package app.profile.flow;

import android.view.ViewGroup;

import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;

import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.builder.BuildParams;

/**
 * Node of the profile rib, passing the view factory, router and interactor to the shared base.
 */
public final class ProfileNode extends Node<ProfileView2> {

    public ProfileNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends ProfileView2> viewFactory, ProfileRouter router, ProfileInteractor interactor) {
        // The trailing 16 and nulls are base-constructor arguments passed unchanged; keep their
        // order if the base signature changes.
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }

}
