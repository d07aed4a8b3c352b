package app.callbacks2;

import app.account.BookingFlowStore;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback that discards booking flow news and returns null.
 */
public final class IgnoreNewsCallback implements Function1<BookingFlowStore.Event2, Object> {
    public static final IgnoreNewsCallback instance = new IgnoreNewsCallback();

    @Override
    public Object invoke(BookingFlowStore.Event2 news) {
        // Empty
        return null;
    }
}
