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
    public ex.e_2<AppointmentAction> observeResults() {
        // Details screen actions go to the root interactor's update outputs consumer.
        return this.interactor.updateOutputs;
    }

    @Override
    public Scope scope() {
        Scope scope = this.scope;
        // Fails fast if the scope passed at construction was null.
        ty.i_2.d(scope, "scope");
        return scope;
    }

    @Override
    public ax.m_2<AppointmentDetailsState> observeEvents() {
        // The details screen gets an empty event stream; the root never pushes it state.
        ax.j_2 empty = nx.o_2.c;
        ty.i_2.d(empty, "empty()");
        return empty;
    }

    public AppointmentDetailsBinding(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
