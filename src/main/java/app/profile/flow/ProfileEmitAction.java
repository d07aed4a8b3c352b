/*
 * An Rx action that, when run, pushes a Confirm action into the interactor's pendingEditsRelay.
 */
package app.profile.flow;

import booking.barber.ui.BarberSelectionView;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEmitAction implements Action {
    public final ProfileInteractor profile;

    public ProfileEmitAction(ProfileInteractor profileInteractor) {
        this.profile = profileInteractor;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ProfileInteractor profileInteractor = this.profile;
        Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
        // The notifications editor reads this relay through ProfileAuthDependencies, so it
        // receives the Confirm.
        profileInteractor.pendingEditsRelay.accept(BarberSelectionView.Action.Confirm.INSTANCE);
    }
}
