package app.root;

import app.payments.CardsScreen;
import com.privovik.squire.ribs.root.RootInteractor;
import toothpick.Scope;

public final class CardsScreenBinding implements CardsScreen.CardsScreenDependencies {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public ax.m_2<CardsScreen.CardsScreenEvent> cardsEvents() {
        // Cards receives no events from the root; only its actions flow outward.
        ax.j_2 empty = nx.o_2.c;
        ty.i_2.d(empty, "empty()");
        return empty;
    }

    @Override
    public ex.e_2<CardsScreen.CardsScreenAction> cardsActions() {
        // Cards actions reach the root, where a close action pops the screen.
        return this.interactor.transferOutputs;
    }

    @Override
    public Scope scope() {
        Scope scope = this.scope;
        ty.i_2.d(scope, "scope");
        return scope;
    }

    public CardsScreenBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
