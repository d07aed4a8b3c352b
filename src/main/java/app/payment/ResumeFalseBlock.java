/*
 * Zero-argument block that resumes a Boolean continuation with false and returns Unit; it is the
 * coroutine counterpart of EmitFalseBlock.
 */
package app.payment;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResumeFalseBlock extends Lambda implements Function0 {
    public final Continuation<Boolean> continuation;

    public ResumeFalseBlock(Continuation<? super Boolean> continuation) {
        super(0);
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public Object invoke() {
        Continuation<Boolean> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        // A continuation may be resumed only once, so this block and any other resumer of the same
        // continuation must not both run.
        continuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
