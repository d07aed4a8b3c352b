/*
 * Assembles the choose-location node from its build parameters, view factory, router and
 * interactor, handing them all to the RIBs Node base class.
 */
package app.chooselocation;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationBuilder;
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationRouter;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.builder.BuildParams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationNode extends Node<ChooseLocationView> {
    public ChooseLocationNode(BuildParams<ChooseLocationBuilder.Params> buildParams, Function1<? super ViewGroup, ? extends ChooseLocationView> viewFactory, ChooseLocationRouter router, final ChooseLocationInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        // Only buildParams, router and interactor are null-checked here; viewFactory is passed
        // through unchecked.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
