package app.root;

import app.profile.flow.ProfileFlow;
import com.privovik.squire.ribs.root.RootInteractor;

/**
 * Consumer of the root's profile-flow effects (branch 0: Default pops the current screen) and of
 * the appointment details actions (branch 1, which carry nothing the root acts on).
 */
public final class InteractorEffectConsumer implements io.reactivex.functions.Consumer {
    public final int branch;
    public final RootInteractor interactor;

    public InteractorEffectConsumer(RootInteractor rootInteractor, int branch) {
        this.branch = branch;
        this.interactor = rootInteractor;
    }

    @Override
    public final void accept(Object output) {
        switch (this.branch) {
            case 0: {
                if (output instanceof ProfileFlow.ProfileEffect.Default) {
                    interactor.getRouter().popBackStack();
                }
                return;
            }
            default:
                return;
        }
    }
}
