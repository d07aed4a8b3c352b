/*
 * Stand-in for the payment sheet screen of Stripe's SDK (the SDK is not used here): only the click
 * and observer handlers that the app's shared listeners call; a stand-in screen does nothing, and
 * a view-state observer is handed the state that it observes.
 */
package com.stripe.android.paymentsheet;

import android.app.Activity;
import android.view.View;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PaymentSheetActivity extends Activity {

    public static void v(PaymentSheetActivity activity, View view) {
    }

    public static void A(PaymentSheetActivity activity, View view) {
    }

    public static void B(Function1<? super PaymentSheetViewState, Unit> observer, PaymentSheetViewState viewState) {
        observer.invoke(viewState);
    }

    public static void w(PaymentSheetActivity activity, Boolean processing) {
    }
}
