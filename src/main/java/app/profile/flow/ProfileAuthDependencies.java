/*
 * Supplies the notifications editor with the profile scope and the interactor's streams. Its input
 * comes from pendingEditsRelay and its signals go into notificationsOutput.
 */
package app.profile.flow;

import booking.barber.ui.BarberSelectionView;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAuthDependencies implements BarberSelectionView.BarberSelectionRenderer {
    public final Scope scope;
    public final ProfileInteractor profile;

    public ProfileAuthDependencies(Scope scope, ProfileInteractor profileInteractor) {
        this.scope = scope;
        this.profile = profileInteractor;
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override
    public ObservableSource inflate() {
        // The editor's input source is the same relay that ProfileEmitAction feeds with Confirm.
        return this.profile.pendingEditsRelay;
    }

    @Override
    public Consumer<BarberSelectionView.Signal> getEvents() {
        // Every signal from the editor is handed to the interactor's notifications consumer.
        return this.profile.notificationsOutput;
    }
}
