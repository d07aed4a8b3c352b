/*
 * Provides the dependencies of a location-search child: its outputs go to interactor.scopeEvents,
 * it shares the parent's Toothpick scope, and it gets no inputs.
 */
package app.chooselocation;

import toothpick.Scope;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import location.search.LocationSearchDependencies;
import location.search.RecentSearchIntent;
import location.search.SearchEffect;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationDependencies implements LocationSearchDependencies {
    public final ChooseLocationInteractor interactor;
    public final Scope scope;

    public ChooseLocationDependencies(ChooseLocationInteractor interactor, Scope scope) {
        this.interactor = interactor;
        this.scope = scope;
    }

    @Override
    public Consumer<RecentSearchIntent> getOutputs() {
        // Recent-search intents coming from the child are handed to the interactor through this
        // consumer.
        return this.interactor.scopeEvents;
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        // The scope is stored as given; this check makes a null scope fail here under the name
        // "scope".
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override
    public ObservableSource<SearchEffect> getInputs() {
        // The empty observable completes at once without emitting items, so the child never
        // receives a SearchEffect from this parent.
        Observable empty = ObservableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }
}
