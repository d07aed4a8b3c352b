/*
 * Passes the payment screen's build parameters, view factory, router and interactor to the RIBs
 * Node constructor, giving a node typed to PaymentScreen that does no work of its own.
 */
package app.payment3;

import android.view.ViewGroup;

import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexBuilder;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexRouter;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.Node;

public final class WelteMexNode extends Node<PaymentScreen> {

    public WelteMexNode(
            BuildParams<WelteMexBuilder.Params> buildParams,
            Function1<? super ViewGroup, ? extends PaymentScreen> viewFactory,
            WelteMexRouter router,
            WelteMexRib interactor) {
        // The last three arguments are fixed here, so callers of this class cannot choose the
        // values they fill.
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }
}
