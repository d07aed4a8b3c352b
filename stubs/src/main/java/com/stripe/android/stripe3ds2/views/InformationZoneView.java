/*
 * Stand-in for the information zone of the 3-D Secure 2 challenge of Stripe's SDK (the SDK is not
 * used here): only the click and observer handlers that the app's shared listeners call; a stand-
 * in screen does nothing.
 */
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class InformationZoneView {

    public static void b(InformationZoneView zoneView, View view) {
    }

    public static void c(InformationZoneView zoneView, View view) {
    }
}
