/*
 * Target that accepts or discards batches and hands one back on poll.
 */
package app.batch;

public interface BatchSink {
    void submit(Batch batch);

    void discard(Batch batch);

    Batch poll();
}
