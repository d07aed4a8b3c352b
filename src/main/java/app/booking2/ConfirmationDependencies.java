/*
 * Adapts BookingPresenter and a Scope to the required-information child. The child reads from
 * reviewSubject and sends RequiredInformationOutput values into gallaRia, and getScope returns the
 * scope passed to the constructor.
 */
package app.booking2;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;
import requiredinformation.RequiredInfoComponent;
import requiredinformation.RequiredInformationOutput;
import toothpick.Scope;

/**
 * The required-information child talks to the presenter through reviewSubject and gallaRia; it
 * gets no scope.
 */
public final class ConfirmationDependencies implements RequiredInfoComponent {
    public final Scope scope;
    public final BookingPresenter component;

    public ConfirmationDependencies(Scope scope, BookingPresenter component) {
        this.scope = scope;
        this.component = component;
    }

    @Override public Scope getScope() {
        return scope;
    }

    @Override public Consumer<RequiredInformationOutput> getOutput() {
        return component.gallaRia;
    }

    /**
     * Returns an untyped source, so its elements are whatever the presenter pushes into
     * reviewSubject.
     */
    @Override public ObservableSource getInput() {
        return component.reviewSubject;
    }
}
