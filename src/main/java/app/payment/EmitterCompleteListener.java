/*
 * Turns a finished Google Play task into a Single result, emitting true only for a successful task
 * whose result equals TRUE.
 */
package app.payment;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class EmitterCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final SingleEmitter emitter;

    public EmitterCompleteListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        SingleEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "it");
        // The && short-circuit keeps getResult from running on a failed task, where it would
        // throw. Failures therefore become false and never reach onError.
        emitter.onSuccess(Boolean.valueOf(task.isSuccessful() && Intrinsics.areEqual(Boolean.TRUE, task.getResult())));
    }
}
