/*
 * Base MVI view model that owns a CompositeDisposable for subclass subscriptions and clears it in
 * onCleared, after the superclass has done its own cleanup.
 */
package app.belnevan;

import app.effects.Update;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.mvi.MviViewModel;

public abstract class ViewModelBase<State, Msg, Deps> extends MviViewModel<State, Msg, Deps> {
    public CompositeDisposable disposables;

    public ViewModelBase(Update<State, Msg, Deps> init, Function2<? super Msg, ? super State, Update<State, Msg, Deps>> update, Deps dependencies) {
        super(init, update, dependencies);
        Intrinsics.checkNotNullParameter(init, "init");
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every subscription the composite holds but keeps the composite reusable.
        this.disposables.clear();
    }
}
