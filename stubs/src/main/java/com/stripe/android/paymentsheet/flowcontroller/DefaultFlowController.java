/*
 * Stand-in for the flow controller of Stripe's payment sheet (the Stripe SDK is not used here):
 * only the result handler that the app's shared listener calls; no option is taken, so nothing is
 * paid.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.paymentsheet.PaymentOptionResult;

public class DefaultFlowController {

    public final void onPaymentOptionResult$paymentsheet_release(PaymentOptionResult result) {
    }
}
