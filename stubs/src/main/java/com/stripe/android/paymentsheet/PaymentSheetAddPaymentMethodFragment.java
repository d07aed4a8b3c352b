/*
 * Stand-in for the add-payment-method fragment of the payment sheet of Stripe's SDK (the SDK is
 * not used here): only the click and observer handlers that the app's shared listeners call; a
 * stand-in screen does nothing.
 */
package com.stripe.android.paymentsheet;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;

public class PaymentSheetAddPaymentMethodFragment extends Fragment {

    public static void h(PaymentSheetAddPaymentMethodFragment fragment, PaymentSelection selection) {
    }

    public static void i(PaymentSheetAddPaymentMethodFragment fragment, View view) {
    }
}
