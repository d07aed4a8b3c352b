/*
 * Sink that keeps nothing: submit only rejects null, discard ignores its batch and poll always
 * returns null.
 */
package app.batch;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpBatchSink implements BatchSink {
    @Override
    public void submit(Batch batch) {
        Intrinsics.checkNotNullParameter(batch, "data");
    }

    @Override
    public void discard(Batch batch) {
    }

    @Override
    public Batch poll() {
        return null;
    }
}
