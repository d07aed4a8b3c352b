package app.root;

import app.lookup.ValriNixComponent;
import com.privovik.squire.ribs.root.RootInteractor;
import toothpick.Scope;

public final class ScopeInteractorBinding implements ValriNixComponent.Dependencies {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public ax.m_2<ValriNixComponent.LookupAction> states() {
        // Supplies no states, so the lookup screen never receives input from the root.
        ax.j_2 empty = nx.o_2.c;
        ty.i_2.d(empty, "empty()");
        return empty;
    }

    @Override
    public ex.e_2<ValriNixComponent.LookupState> results() {
        // Lookup results flow into the root interactor's dialog outputs consumer.
        return this.interactor.dialogOutputs;
    }

    @Override
    public Scope scope() {
        return this.scope;
    }

    public ScopeInteractorBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
