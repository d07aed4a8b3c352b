/*
 * Stand-in for Stripe's Google Pay launcher (the Stripe SDK is not used here): only the result
 * hand-over that the app's shared listener calls; no result is delivered, so nothing is paid.
 */
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncher {

    public static void a(ResultCallback callback, Result result) {
    }

    public interface ResultCallback {
    }

    public abstract static class Result {
    }
}
