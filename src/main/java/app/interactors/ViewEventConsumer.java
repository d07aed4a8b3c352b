/*
 * Forwards each event to an actions.FeatureEventConsumer made from the same target and kind; its
 * exceptions reach the caller.
 */
package app.interactors;

import io.reactivex.functions.Consumer;

public final class ViewEventConsumer implements Consumer {
    public final Consumer delegate;

    public ViewEventConsumer(Object target, int kind) {
        this.delegate = new actions.FeatureEventConsumer(target, kind);
    }

    @Override
    public void accept(Object event) throws Exception {
        delegate.accept(event);
    }
}
