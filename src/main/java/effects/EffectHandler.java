package effects;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the effects (or events) of one screen; bound to their source like any consumer.
 */
public interface EffectHandler<Effect> extends Consumer<Effect> {

    void handleEffect(Effect effect);

    @Override
    default void accept(Effect effect) {
        handleEffect(effect);
    }
}
