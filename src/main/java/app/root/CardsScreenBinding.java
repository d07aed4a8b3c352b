/*
 * Provides the cards screen's dependencies from the root interactor. Actions the screen emits flow
 * into the interactor's transferOutputs consumer. The event stream is always empty. The interface
 * methods eventStream, actionConsumer and getScope forward to the local accessors, and the scope
 * goes through a non-null check.
 */
package app.root;

import app.payments.CardsScreen;
import com.privovik.squire.ribs.root.RootInteractor;
import toothpick.Scope;

public final class CardsScreenBinding implements CardsScreen.CardsScreenDependencies {

    public final Scope scope;
    public final RootInteractor interactor;

    public io.reactivex.ObservableSource<CardsScreen.CardsScreenEvent> cardsEvents() {
        // Completes on subscription without emitting, so the cards screen receives no events from
        // the root.
        io.reactivex.Observable empty = io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    public io.reactivex.functions.Consumer<CardsScreen.CardsScreenAction> cardsActions() {
        return this.interactor.transferOutputs;
    }

    public Scope scope() {
        Scope scope = this.scope;
        // Throws a null-pointer error naming "scope" when the field is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    public CardsScreenBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public io.reactivex.ObservableSource<CardsScreen.CardsScreenEvent> eventStream() {
        return cardsEvents();
    }

    @Override
    public io.reactivex.functions.Consumer<CardsScreen.CardsScreenAction> actionConsumer() {
        return cardsActions();
    }

    @Override
    public Scope getScope() {
        return scope();
    }
}
