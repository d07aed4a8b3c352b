package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

/**
 * InteractorScreenEventConsumer under the name that RootInteractor constructs it by: branch 0 takes the
 * profile flow's effects, any other branch the appointment details' actions.
 */
public final class InteractorEffectConsumer implements io.reactivex.functions.Consumer {
    private final InteractorScreenEventConsumer consumer;

    public InteractorEffectConsumer(RootInteractor rootInteractor, int branch) {
        this.consumer = new InteractorScreenEventConsumer(rootInteractor, branch);
    }

    @Override
    public final void accept(Object output) {
        consumer.accept(output);
    }
}
