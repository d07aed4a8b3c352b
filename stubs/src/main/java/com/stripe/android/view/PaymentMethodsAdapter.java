/*
 * Stand-in for the payment-method list adapter of Stripe's SDK (the SDK is not used here): only
 * the click and observer handlers that the app's shared listeners call; a stand-in screen does
 * nothing.
 */
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {

    public static void c(PaymentMethodsAdapter adapter, View view) {
    }

    public static void f(PaymentMethodsAdapter adapter, View view) {
    }

    public static void g(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }
}
