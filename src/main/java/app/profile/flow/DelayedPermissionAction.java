package app.profile.flow;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the permission request screen once the storage permission is granted.
 */
public final class DelayedPermissionAction implements Action {
    public final ProfileInteractor profile;

    public DelayedPermissionAction(ProfileInteractor profileInteractor) {
        this.profile = profileInteractor;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ProfileInteractor profileInteractor = this.profile;
        Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
        profileInteractor.getRouter().popBackStack();
    }
}
