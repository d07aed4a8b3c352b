package app.payment;

import ax.q;

import kotlin.jvm.internal.Intrinsics;

/**
 * Emits true only for a task that succeeded and gave exactly TRUE.
 */
public final class EmitterCompleteListener implements ss.d_2 {
    public final q emitter;

    public EmitterCompleteListener(q emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(ss.h_2 task) {
        q emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "it");
        ((ox.a_2.a_3) emitter).b(Boolean.valueOf(task.p() && Intrinsics.areEqual(Boolean.TRUE, task.l())));
    }
}
