/*
 * Hands the add-new-card child what it needs from the cards screen. That is the shared sub-scope,
 * the interactor's addCardResults consumer for events the child emits, and the interactor's
 * BehaviorRelay as the effect source the child observes.
 */
package app.payments;

import addnewcard.AddNewCard;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

import toothpick.Scope;

public final class CardsDependencies implements AddNewCard.Ui {
    public final CardsInteractor interactor;
    public final Scope scope;

    public CardsDependencies(Scope scope, CardsInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        // If the scope was stored as null, the check throws here, when the child first asks for
        // it.
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override
    public Consumer<AddNewCard.Event> events() {
        return interactor.addCardResults;
    }

    @Override
    public ObservableSource effects() {
        return interactor.relay;
    }
}
