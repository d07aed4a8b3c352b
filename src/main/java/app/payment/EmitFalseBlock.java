package app.payment;

import ax.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Emits false, used when no activity is there to ask.
 */
public final class EmitFalseBlock extends Lambda implements Function0 {
    public final q<Boolean> emitter;

    public EmitFalseBlock(q<Boolean> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Object invoke() {
        ((ox.a_2.a_3) this.emitter).b(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
