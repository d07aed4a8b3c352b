/*
 * Accepts a BookingFlowStore.News value, does nothing with it and returns null; the stateless
 * static instance can be shared.
 */
package app.callbacks2;

import app.account.BookingFlowStore;

import kotlin.jvm.functions.Function1;

public final class IgnoreNewsCallback implements Function1<BookingFlowStore.News, Object> {
    public static final IgnoreNewsCallback instance = new IgnoreNewsCallback();

    @Override
    public Object invoke(BookingFlowStore.News news) {
        // Empty
        return null;
    }
}
