/*
 * Adapts a WelteMexRib to the choose-card child's data source. Child actions go to the rib's
 * chooseCardOutputs, view models come from its childInputRelay, and the dependency scope is the
 * one passed in.
 */
package app.payment3;

import io.reactivex.ObservableSource;

import app.paymentselect.ChooseCardContract;

import io.reactivex.functions.Consumer;

import toothpick.Scope;

public final class ChooseCardDependencies implements ChooseCardContract.ChooseCardDataSource {
    public final Scope scope;
    public final WelteMexRib owner;

    public ChooseCardDependencies(WelteMexRib rib, Scope scope) {
        this.owner = rib;
        this.scope = scope;
    }

    @Override
    public Consumer<ChooseCardContract.ChooseCardAction> actions() {
        return this.owner.chooseCardOutputs;
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public ObservableSource observeViewModels() {
        // childInputRelay is a BehaviorRelay, so a child that subscribes late still gets the most
        // recent navigation value first.
        return this.owner.childInputRelay;
    }
}
