/*
 * Ties the view factory, router and interactor into the node for the appointments-list screen,
 * handing them straight to the base node together with its remaining constructor arguments.
 */
package appointments.list;

import android.view.ViewGroup;

import com.privovik.squire.ribs.home_screen.appointments_list.AppointmentsListRouter;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Node;

public final class AppointmentsListNode extends Node<AppointmentsListScreen> {
    public AppointmentsListNode(
            BuildParams buildParams,
            Function1<? super ViewGroup, ? extends AppointmentsListScreen> viewFactory,
            AppointmentsListRouter router,
            AppointmentsListInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }
}
