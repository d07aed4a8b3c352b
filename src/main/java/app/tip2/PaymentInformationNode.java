/*
 * Ties the payment-information builder params, the view factory, the router and the interactor
 * into a single RIBs node. All of the behaviour lives in those parts.
 */
package app.tip2;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationBuilder;
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationRouter;

public final class PaymentInformationNode extends com.badoo.ribs.core.Node<TipView> {
  public PaymentInformationNode(
    com.badoo.ribs.core.builder.BuildParams<PaymentInformationBuilder.Params> buildParams,
    kotlin.jvm.functions.Function1<? super ViewGroup, ? extends TipView> viewFactory,
    PaymentInformationRouter router,
    PaymentInformationInteractor interactor
  ) {
    super(buildParams, viewFactory, router, interactor, null, 16, null);
  }
}
