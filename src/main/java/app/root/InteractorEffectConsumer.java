package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

/**
 * Consumer of the root's profile-flow effects (branch 0) and app-update outputs (branch 1); neither
 * carries anything the root acts on, so both are taken and dropped.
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
    }
}
