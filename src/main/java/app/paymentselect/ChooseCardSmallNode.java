/*
 * Node of the small card chooser that hands the build params, view factory, router and interactor
 * to the RIBs base node. The view it creates must implement PaymentSelectionContract.
 */
package app.paymentselect;

import android.view.ViewGroup;

import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.ribs.booking_flow.choose_card_small.ChooseCardSmallRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

/**
 * Holds no state of its own; all behaviour comes from the base node and the parts passed in.
 */
public final class ChooseCardSmallNode extends Node<PaymentSelectionContract> {
    public ChooseCardSmallNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends PaymentSelectionContract> function1, ChooseCardSmallRouter chooseCardSmallRouter, ChooseCardSmallInteractor chooseCardSmallInteractor) {
        super(buildParams, function1, chooseCardSmallRouter, chooseCardSmallInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(chooseCardSmallRouter, "router");
        Intrinsics.checkNotNullParameter(chooseCardSmallInteractor, "interactor");
    }
}
