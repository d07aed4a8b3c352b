/*
 * A deferred update that, when invoked, swaps the builder's options for a copy holding the given
 * ComponentProvider and returns Unit.
 */
package app.state;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.lifecycle2.ComponentProvider;

/**
 * Stores the given component provider in the builder's options.
 */
public final class UpdateStateAction extends Lambda implements Function0 {
    public final StateConfig.Builder state;
    public final ComponentProvider payload;

    @Override
    public Object invoke() {
        StateConfig.Builder builder = this.state;
        // Mask 495 sets every bit of 511 except 16, so only the fifth argument, the payload,
        // overrides its field; the rest copy through unchanged.
        builder.options = StateConfig.Options.Values.copy$default(builder.options, null, null, 0.0F, 0.0F, this.payload, null, null, null, false, 495);
        return Unit.INSTANCE;
    }

    public UpdateStateAction(StateConfig.Builder builder, ComponentProvider componentProviderC) {
        super(0);
        this.state = builder;
        this.payload = componentProviderC;
    }
}
