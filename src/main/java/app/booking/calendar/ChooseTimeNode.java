/*
 * Node for the choose-time rib, joining its view factory, router and interactor through the base
 * RIBs node.
 */
package app.booking.calendar;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter;

import app.booking.calendar.ChooseTimeContract.PresentationMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;

public final class ChooseTimeNode extends Node<CalendarView2> {
    /**
     * Node of the choose-time rib; it adds no behaviour beyond its null checks.
     */
    public ChooseTimeNode(BuildParams<PresentationMode> buildParams, Function1<? super ViewGroup, ? extends CalendarView2> function1, ChooseTimeRouter chooseTimeRouter, ChooseTimeInteractor chooseTimeInteractor) {
        // The base constructor receives the arguments before the null checks below run, and the
        // view factory is the one argument left unchecked.
        super(buildParams, function1, chooseTimeRouter, chooseTimeInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(chooseTimeRouter, "router");
        Intrinsics.checkNotNullParameter(chooseTimeInteractor, "interactor");
    }
}
