package app.effect;

import app.effects.Effect;
import app.pipeline.EffectResult;

import kotlin.coroutines.Continuation;

/**
 * Produces an {@link EffectResult} for a given {@link EffectSource}.
 * */
public interface EffectHandler {

    /**
     * Gives access to the effect being handled.
     * */
    interface EffectSource {
        /**
         * Returns the effect to handle; the handler reads the effect through this source rather
         * than taking it as a parameter.
         */
        Effect provide();
    }

    /**
     * Handles the effect of the given source. This is a suspending call: the
     * result is delivered through the continuation.
     * */
    Object handle(EffectSource source, Continuation<? super EffectResult> continuation);
}
