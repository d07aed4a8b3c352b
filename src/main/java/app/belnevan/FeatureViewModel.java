/*
 * Base view model for screens that pair an MVI update loop with an MVICore feature store.
 * Subclasses supply the store, observeNews subscribes listeners to the store's news stream, and
 * each such subscription is kept in disposables. This lets onCleared end all subscriptions before
 * it disposes the store.
 */
package app.belnevan;

import app.appointment.details.ActionConsumer;

import app.booking.formatting.BookingUtilsKt;

import app.effects.Update;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.mvi.MviViewModel;

import com.badoo.mvicore.feature.BaseFeature;

public abstract class FeatureViewModel<State, Msg, Deps, FeatureWish, FeatureAction, FeatureEffect, FeatureState, FeatureNews> extends MviViewModel<State, Msg, Deps> {
    public CompositeDisposable disposables;

    public abstract BaseFeature<FeatureWish, FeatureAction, FeatureEffect, FeatureState, FeatureNews> getStore();

    public FeatureViewModel(Update<State, Msg, Deps> init, Function2<? super Msg, ? super State, Update<State, Msg, Deps>> update, Deps dependencies) {
        super(init, update, dependencies);
        Intrinsics.checkNotNullParameter(init, "init");
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.disposables = new CompositeDisposable();
    }

    public final void observeNews(final Function1<? super FeatureNews, ? extends Object> listener) {
        Observable just = Observable.wrap(getStore().getNews());
        // Errors go to RxJava's missing-error handler, not to the listener. Each call adds another
        // subscription, so registering the same listener twice makes it receive each news item
        // twice.
        BookingUtilsKt.disposeWith(just.subscribe(new ActionConsumer(listener, 8), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()), this.disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Subscriptions are cleared before the store is disposed. clear, unlike dispose, leaves
        // the composite usable afterwards.
        this.disposables.clear();
        getStore().dispose();
    }
}
