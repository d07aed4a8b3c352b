/*
 * Gives the profile flow its dependencies from the root interactor. Effects it emits go into the
 * interactor's giftCardOutputs consumer, and its state stream is always empty. getScope forwards
 * to scope(), which rejects a null scope with a null-pointer error.
 */
package app.root;

import app.profile.flow.ProfileFlow;
import com.privovik.squire.ribs.root.RootInteractor;
import toothpick.Scope;

public final class ProfileFlowBinding implements ProfileFlow.ProfileComponent {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public io.reactivex.ObservableSource<ProfileFlow.ProfileState> observeStates() {
        // Completes on subscription without emitting, so the profile flow receives no states from
        // here.
        io.reactivex.Observable empty = io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override
    public io.reactivex.functions.Consumer<ProfileFlow.ProfileEffect> observeEffects() {
        return this.interactor.giftCardOutputs;
    }

    public Scope scope() {
        Scope scope = this.scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    public ProfileFlowBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        return scope();
    }
}
