/*
 * Typed RIBs node for the cards screen that hands the build params, view factory, router and
 * interactor to the Node base class. Its own constructor adds null checks on three of them,
 * leaving viewFactory unchecked.
 */
package app.payments;

import android.view.ViewGroup;

import com.privovik.squire.ribs.home_screen.cards.CardsRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Node;

public final class CardsNode extends Node<PaymentSelection2> {

    public CardsNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends
            PaymentSelection2> viewFactory, CardsRouter router, CardsInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

}
