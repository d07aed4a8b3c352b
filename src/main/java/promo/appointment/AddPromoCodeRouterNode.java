/*
 * Node that joins the promo code view factory, router and interactor for one build.
 */
package promo.appointment;

import android.view.ViewGroup;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Node;

/**
 * Node for the add promo code RIB.
 */
public final class AddPromoCodeRouterNode extends Node<AddPromoCodeView> {
    public AddPromoCodeRouterNode(BuildParams<AppointmentForValidation> buildParams, Function1<? super ViewGroup, ? extends AddPromoCodeView> viewFactory,
                                  AddPromoCodeRouter router, AddPromoCodeInteractor interactor) {
        // Passes null as the base node's fifth argument.
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        // These checks run after the super call, so the base constructor has already received the
        // values; viewFactory is never checked.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
