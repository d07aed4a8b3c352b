package app.batch2;

import java.io.Closeable;
import java.util.List;

import app.tracing.SamplingContext;

/**
 * Implementations of this interface accept sets of spans and perform some action with them.
 */
public interface BatchWriter extends Closeable {

    /**
     * Write a set of spans.
     *
     * @param batch A set of spans.
     */
    void write(List<SamplingContext> batch);

    /**
     * Flush any pending records.
     */
    void flush();

    /**
     * Narrowed to drop IOException, so callers need not catch a checked exception.
     */
    @Override
    void close();
}
