/*
 * Supplies the lookup component's dependencies from the root interactor. What the component emits
 * through results goes into the interactor's dialogOutputs consumer, and its states stream is
 * always empty. getScope forwards to scope(), which returns the stored field as it is.
 */
package app.root;

import app.lookup.ValriNixComponent;
import com.privovik.squire.ribs.root.RootInteractor;
import toothpick.Scope;

public final class ScopeInteractorBinding implements ValriNixComponent.Dependencies {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public io.reactivex.ObservableSource<ValriNixComponent.LookupAction> states() {
        // Completes on subscription without emitting, so the lookup component receives nothing
        // from the root.
        io.reactivex.Observable empty = io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override
    public io.reactivex.functions.Consumer<ValriNixComponent.LookupState> results() {
        return this.interactor.dialogOutputs;
    }

    public Scope scope() {
        return this.scope;
    }

    public ScopeInteractorBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        return scope();
    }
}
