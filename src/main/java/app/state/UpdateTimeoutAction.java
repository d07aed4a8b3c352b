/*
 * A deferred update that, when invoked, replaces the builder's options with a copy whose timeout
 * is a new Timeout of timeoutMs.
 */
package app.state;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.timeout.Timeout;

/**
 * Stores the given timeout in the builder's options.
 */
public final class UpdateTimeoutAction extends Lambda implements Function0 {
    public final long timeoutMs;
    public final StateConfig.Builder state;

    @Override
    public Object invoke() {
        StateConfig.Builder builder = this.state;
        // Mask 447 is 511 minus 64, so only the seventh argument, the Timeout, is used. A new
        // Timeout is made on every invoke.
        builder.options = StateConfig.Options.Values.copy$default(builder.options, null, null, 0.0F, 0.0F, null, null, new Timeout(this.timeoutMs), null, false, 447);
        return Unit.INSTANCE;
    }

    public UpdateTimeoutAction(StateConfig.Builder builder, long j) {
        super(0);
        this.state = builder;
        this.timeoutMs = j;
    }
}
