/*
 * Supplies the add-new-card child with what it needs from the small card chooser. It provides the
 * chooser's DI scope, an effect stream that emits nothing, and the interactor's route output as
 * the sink for every event the child raises.
 */
package app.paymentselect;

import addnewcard.AddNewCard;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import toothpick.Scope;

public final class ChooseCardSmallDependencies implements AddNewCard.Ui {
    public final Scope scope;
    public final ChooseCardSmallInteractor interactor;

    public ChooseCardSmallDependencies(Scope scope, ChooseCardSmallInteractor chooseCardInteractor) {
        this.scope = scope;
        this.interactor = chooseCardInteractor;
    }

    @Override
    public ObservableSource<AddNewCard.Effect> effects() {
        // No effects are pushed down to the child, so subscribers see the stream complete at once
        // with no items.
        Observable observable = ObservableEmpty.INSTANCE;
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
    public Consumer<AddNewCard.Event> events() {
        return this.interactor.routeOutput;
    }
}
