/*
 * Wires the appointments-list component to the root interactor. The component reads its inputs
 * from the interactor's kycRelay and sends its outputs to kycOutputs. The get-prefixed interface
 * methods forward to the plain-named accessors, and the scope passes through a non-null check.
 */
package app.root;

import appointments.list.AppointmentsListComponent;
import com.privovik.squire.ribs.root.RootInteractor;
import toothpick.Scope;

public final class AppointmentsListBinding implements AppointmentsListComponent.Dependencies {

    public final Scope scope;
    public final RootInteractor interactor;

    public io.reactivex.ObservableSource inputs() {
        return this.interactor.kycRelay;
    }

    public Scope scope() {
        Scope scope = this.scope;
        // Fails fast with a null-pointer error naming "scope" if the binding was built with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    public io.reactivex.functions.Consumer<AppointmentsListComponent.Output> outputs() {
        return this.interactor.kycOutputs;
    }

    public AppointmentsListBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public io.reactivex.ObservableSource<AppointmentsListComponent.Input> getInputs() {
        return inputs();
    }

    @Override
    public io.reactivex.functions.Consumer<AppointmentsListComponent.Output> getOutputs() {
        return outputs();
    }

    @Override
    public Scope getScope() {
        return scope();
    }
}
