/*
 * Runnable that completes the stored cancellable continuation with Unit when run, letting the
 * suspended coroutine carry on.
 */
package app.ui.scroll;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements Runnable {
    public final CancellableContinuation<Unit> continuation;

    public ContinuationResumer(CancellableContinuation<? super Unit> continuation) {
        this.continuation = (CancellableContinuation<Unit>)continuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Continuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        // Unit is the success value, since Result is an inline class; the resume is ignored after
        // cancellation, but resuming twice throws.
        continuation.resumeWith(Unit.INSTANCE);
    }
}
