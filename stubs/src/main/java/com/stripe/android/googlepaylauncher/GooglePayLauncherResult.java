/*
 * Stand-in for the result of Stripe's Google Pay launcher (the Stripe SDK is not used here): only
 * the type that the app's shared observer passes on.
 */
package com.stripe.android.googlepaylauncher;

public abstract class GooglePayLauncherResult {
}
