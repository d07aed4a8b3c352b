/*
 * Discards each ReservationContract.Input it receives and returns null; it holds no state, so the
 * static instance can be reused.
 */
package app.callbacks2;

import app.root.ReservationContract;

import kotlin.jvm.functions.Function1;

public final class IgnoreEventCallback implements Function1<ReservationContract.Input, Object> {
    public static final IgnoreEventCallback instance = new IgnoreEventCallback();

    @Override
    public Object invoke(ReservationContract.Input event) {
        // Ignore ^_^
        return null;
    }
}
