/*
 * Builds the add-tip screen node by passing its build parameters, view factory, router and
 * interactor to the Node superclass.
 */
package addtip;

import android.view.ViewGroup;

import com.badoo.ribs.core.Node;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.AddTipRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddTipNode extends Node<AddTipViewModel> {
    public AddTipNode(com.badoo.ribs.core.builder.BuildParams<AddTipContract.TipMode> buildParams, Function1<? super ViewGroup, ? extends AddTipViewModel> viewFactory, AddTipRouter router, AddTipInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        // buildParams, router and interactor must not be null; a null one throws here, after the
        // superclass constructor has already been given it.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
