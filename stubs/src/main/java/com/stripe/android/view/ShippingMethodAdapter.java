/*
 * Stand-in for the shipping-method list adapter of Stripe's SDK (the SDK is not used here): only
 * the click handler that the app's shared listeners call; a stand-in screen does nothing.
 */
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ShippingMethodAdapter {

    public static void c(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
    }

    public static final class ShippingMethodViewHolder extends RecyclerView.ViewHolder {

        public ShippingMethodViewHolder(View itemView) {
            super(itemView);
        }
    }
}
