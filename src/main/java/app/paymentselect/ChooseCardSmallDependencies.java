package app.paymentselect;

import addnewcard.AddNewCard;

import kotlinruntime.Intrinsics;

import streamfunctions.Consumer;

import streamoperators.Observables;

import streams.EmptyObservable;
import streams.InputStream2;

import toothpick.Scope;

/**
 * Dependencies handed to the add-card child. It shares the chooser's scope and reports back
 * through the interactor.
 */
public final class ChooseCardSmallDependencies implements AddNewCard.Ui {
    public final Scope scope;
    public final ChooseCardSmallInteractor interactor;

    public ChooseCardSmallDependencies(Scope scope, ChooseCardSmallInteractor chooseCardInteractor) {
        this.scope = scope;
        this.interactor = chooseCardInteractor;
    }

    @Override
    public InputStream2<AddNewCard.Effect> input() {
        // The child never receives effects from this parent; the stream is empty.
        EmptyObservable observable = Observables.EMPTY;
        Intrinsics.checkNotNullExpressionValue(observable, "empty()");
        return observable;
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override
    public Consumer<AddNewCard.Event2> routeOutput() {
        return this.interactor.routeOutput;
    }
}
