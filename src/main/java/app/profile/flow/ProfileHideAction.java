/*
 * An Rx action that, when run, pops the back stack of the router stored on the interactor.
 */
package app.profile.flow;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileHideAction implements Action {
    public final ProfileInteractor profile;

    public ProfileHideAction(ProfileInteractor profileInteractor) {
        this.profile = profileInteractor;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ProfileInteractor profileInteractor = this.profile;
        Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
        // Depends on the builder having already set the interactor's router.
        profileInteractor.getRouter().popBackStack();
    }
}
