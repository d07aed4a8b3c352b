/*
 * Gives the appointment-details screen its dependencies from the root interactor. Actions the
 * screen emits go into the interactor's updateOutputs consumer. The state stream is always empty,
 * so the screen gets no pushed state from here. The scope is handed through after a non-null
 * check.
 */
package app.root;

import app.appointment.details.AppointmentAction;
import app.appointment.details.AppointmentDetailsState;
import app.appointment.details.FeatureScreenContract;
import com.privovik.squire.ribs.root.RootInteractor;
import toothpick.Scope;

public final class AppointmentDetailsBinding implements FeatureScreenContract {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public io.reactivex.functions.Consumer<AppointmentAction> observeResults() {
        return this.interactor.updateOutputs;
    }

    @Override
    public Scope scope() {
        Scope scope = this.scope;
        // Throws a null-pointer error naming "scope" if the binding was built with a null scope.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override
    public io.reactivex.ObservableSource<AppointmentDetailsState> observeEvents() {
        // The shared empty observable completes on subscription without emitting anything.
        io.reactivex.Observable empty = io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    public AppointmentDetailsBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
