/*
 * Zero-argument callback that pushes a NoOp wish into the given relay each time it runs; the
 * container view hands it to its overlay controller, so subscribers to the view's wishes see NoOp.
 */
package app.editprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.jakewharton.rxrelay2.PublishRelay;

import tutorial.TutorialStepsStore;

public final class DismissEventEmitter extends Lambda
                                                      implements Function0 {
    public final PublishRelay<TutorialStepsStore.Wish> relay;
    public DismissEventEmitter(PublishRelay<TutorialStepsStore.Wish> relay) {
        super(0);
        this.relay = relay;
    }

    @Override
    public Object invoke() {
        relay.accept(TutorialStepsStore.Wish.NoOp.instance);
        // Returns Unit because the Function0 contract needs a value, even though only the relay
        // side effect matters.
        return Unit.INSTANCE;
    }
}
