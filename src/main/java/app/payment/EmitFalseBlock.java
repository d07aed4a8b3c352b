/*
 * Zero-argument block that completes a Boolean Single with false and returns Unit. CallbackAdapter
 * passes it to the activity watcher alongside the readiness-query block.
 */
package app.payment;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmitFalseBlock extends Lambda implements Function0 {
    public final SingleEmitter<Boolean> emitter;

    public EmitFalseBlock(SingleEmitter<Boolean> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Object invoke() {
        ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
