/*
 * Stand-in for a button of Stripe's 3-D Secure 2 challenge screen (the Stripe SDK is not used
 * here): only the type that the app's shared click listener passes on.
 */
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2Button {
}
