/*
 * Completes a suspended Boolean continuation from a finished Google Play task.
 */
package app.payment;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCompleteListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener {
    public final Continuation<Boolean> continuation;

    public PaymentCompleteListener(Continuation<? super Boolean> continuation) {
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        Continuation<Boolean> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        // A failed task, or any result other than TRUE, resumes with false. The short-circuit
        // keeps getResult away from failed tasks, and the boxed Boolean is passed as a successful
        // Result value.
        continuation.resumeWith(Boolean.valueOf(task.isSuccessful() && Intrinsics.areEqual(Boolean.TRUE, task.getResult())));
    }
}
