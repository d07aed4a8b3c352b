/*
 * Forwards each event to an actions.FlowEventConsumer made from the same target and kind; its
 * exceptions reach the caller.
 */
package app.interactors;

import io.reactivex.functions.Consumer;

public final class OutputConsumer implements Consumer {
    public final Consumer delegate;

    public OutputConsumer(Object target, int kind) {
        this.delegate = new actions.FlowEventConsumer(target, kind);
    }

    @Override
    public void accept(Object event) throws Exception {
        delegate.accept(event);
    }
}
