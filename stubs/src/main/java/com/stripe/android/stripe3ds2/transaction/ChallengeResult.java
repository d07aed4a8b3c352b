/*
 * Stand-in for the result of Stripe's 3-D Secure 2 challenge (the Stripe SDK is not used here):
 * only the type that the app's shared observer passes on.
 */
package com.stripe.android.stripe3ds2.transaction;

public abstract class ChallengeResult {
}
