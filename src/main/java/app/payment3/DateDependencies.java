/*
 * Supplies the date child with the WelteMexRib's state relay as input and its dateOutputs consumer
 * as output, along with the dependency scope passed in.
 */
package app.payment3;

import io.reactivex.ObservableSource;

import app.agreement.DateUi;

import io.reactivex.functions.Consumer;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class DateDependencies implements DateUi.Dependencies {
    public final Scope scope;
    public final WelteMexRib owner;

    public DateDependencies(Scope scope, WelteMexRib rib) {
        this.scope = scope;
        this.owner = rib;
    }

    @Override
    public ObservableSource getInputRelay() {
        return this.owner.childStateRelay;
    }

    @Override
    public Scope getScope() {
        // The constructor does not check scope. A null scope therefore surfaces here, on the first
        // getScope call, as a null-check exception.
        Scope scope = this.scope;
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override
    public Consumer<DateUi.Output> getOutputRelay() {
        return this.owner.dateOutputs;
    }
}
