/*
 * Creates the paired collector and batch sink for elements of type T.
 */
package app.batch;

public interface SinkFactory<T> {
    Collector<T> createCollector();

    BatchSink createSink();
}
