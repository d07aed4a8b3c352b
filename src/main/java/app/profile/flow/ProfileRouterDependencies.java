/*
 * Provides the choose-picture screen with the profile scope, an empty state stream and the
 * interactor's choosePictureOutput as the target for its events.
 */
package app.profile.flow;

import app.choosepicture.ChoosePictureContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRouterDependencies implements ChoosePictureContract.ChoosePictureViewModel {
    public final Scope scope;
    public final ProfileInteractor profile;

    public ProfileRouterDependencies(Scope scope, ProfileInteractor profileInteractor) {
        this.scope = scope;
        this.profile = profileInteractor;
    }

    @Override
    public ObservableSource<ChoosePictureContract.ChoosePictureState> getState() {
        // The picture screen receives no state here. The empty observable completes without
        // emitting anything.
        Observable emptyObservable = ObservableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(emptyObservable, "empty()");
        return emptyObservable;
    }

    @Override
    public Consumer<ChoosePictureContract.ChoosePictureEvent> getEvents() {
        // Events from the picture screen are handed to the interactor through this consumer.
        return this.profile.choosePictureOutput;
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }
}
