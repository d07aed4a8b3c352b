/*
 * An Rx action that, when run, sends a RequestGalleryAccess wish to the profile feature held by
 * the interactor.
 */
package app.profile.flow;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFeatureAction implements Action {
    public final ProfileInteractor profile;

    public ProfileFeatureAction(ProfileInteractor profileInteractor) {
        this.profile = profileInteractor;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ProfileInteractor profileInteractor = this.profile;
        Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
        // The wish goes to the feature as a plain accept call, with no result returned to the
        // caller.
        profileInteractor.feature.accept(ProfileFeature.Wish.RequestGalleryAccess.INSTANCE);
    }
}
