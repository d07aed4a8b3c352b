/*
 * Assembles the reschedule node from its build params, a view factory that makes a
 * RescheduleScreen from a parent ViewGroup, the router and the interactor. All of these are passed
 * to the RIBs Node base class.
 */
package app.reschedule.flow;

import android.view.ViewGroup;

import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.Node;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleRib extends Node<RescheduleScreen> {
    public RescheduleRib(BuildParams buildParams, Function1<? super ViewGroup, ? extends RescheduleScreen> function1, RescheduleRouter rescheduleRouter, RescheduleInteractor rescheduleInteractor) {
        super(buildParams, function1, rescheduleRouter, rescheduleInteractor, null, 16, null);
        // These checks run after the base constructor has already received the arguments; the view
        // factory is passed on without a check.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(rescheduleRouter, "router");
        Intrinsics.checkNotNullParameter(rescheduleInteractor, "interactor");
    }
}
