/*
 * Ties the details router and interactor to one library Node built from Appointment build params,
 * and supplies the view factory that creates the details view inside a parent ViewGroup.
 */
package app.appointment.details;

import android.view.ViewGroup;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node of the details screen, combining the build params, a view factory, the router and the
 * interactor.
 */
public final class AppointmentDetailsNode extends com.badoo.ribs.core.Node<AppointmentDetailsView2> {
    public AppointmentDetailsNode(com.badoo.ribs.core.builder.BuildParams<Appointment> buildParams, Function1<? super ViewGroup, ? extends AppointmentDetailsView2> function1, AppointmentDetailsRouter router, AppointmentDetailsInteractor interactor) {
        // Unlike the other three arguments, the view factory is passed on without a null check.
        super(buildParams, function1, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
