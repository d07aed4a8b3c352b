/*
 * Forwards each event to an actions.ActionHandler made from the same target and kind; its
 * exceptions reach the caller.
 */
package app.interactors;

import io.reactivex.functions.Consumer;

public final class NewsConsumer implements Consumer {
    public final Consumer delegate;

    public NewsConsumer(Object target, int kind) {
        this.delegate = new actions.ActionHandler(target, kind);
    }

    @Override
    public void accept(Object event) throws Exception {
        delegate.accept(event);
    }
}
