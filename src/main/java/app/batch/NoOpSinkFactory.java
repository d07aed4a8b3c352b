/*
 * Factory that hands out a new no-op collector and no-op sink on each call.
 */
package app.batch;

public final class NoOpSinkFactory<T> implements SinkFactory<T> {
    @Override
    public Collector<T> createCollector() {
        return new NoOpCollector<>();
    }

    @Override
    public BatchSink createSink() {
        return new NoOpBatchSink();
    }
}
