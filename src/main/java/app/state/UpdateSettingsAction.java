/*
 * A deferred update that, when invoked, replaces the builder's options with a copy carrying the
 * given settings and returns Unit.
 */
package app.state;

import kotlin.Unit;

import app.settings.Settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Stores the given settings in the builder's options.
 */
public final class UpdateSettingsAction extends Lambda implements Function0 {
    public final StateConfig.Builder state;
    public final Settings settings;

    @Override
    public Object invoke() {
        StateConfig.Builder builder = this.state;
        // Mask 479 is all nine bits except 32, so only the sixth argument, settings, is taken;
        // every other field keeps its current value.
        builder.options = StateConfig.Options.Values.copy$default(builder.options, null, null, 0.0F, 0.0F, null, this.settings, null, null, false, 479);
        return Unit.INSTANCE;
    }

    public UpdateSettingsAction(StateConfig.Builder builder, Settings settings) {
        super(0);
        this.state = builder;
        this.settings = settings;
    }
}
