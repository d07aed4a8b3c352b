package app.root;

import app.profile.flow.ProfileFlow;
import com.privovik.squire.ribs.root.RootInteractor;
import toothpick.Scope;

public final class ProfileFlowBinding implements ProfileFlow.ProfileComponent {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public ax.m_2<ProfileFlow.ProfileState> observeStates() {
        // The profile flow receives no state from the root.
        ax.j_2 empty = nx.o_2.c;
        ty.i_2.d(empty, "empty()");
        return empty;
    }

    @Override
    public ex.e_2<ProfileFlow.ProfileEffect> observeEffects() {
        // Profile effects reach the root, where Default pops the current screen.
        return this.interactor.giftCardOutputs;
    }

    @Override
    public Scope scope() {
        Scope scope = this.scope;
        ty.i_2.d(scope, "scope");
        return scope;
    }

    public ProfileFlowBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
