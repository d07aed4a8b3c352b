/*
 * Adapts a Collector of SamplingContext to the BatchWriter interface. Each written batch is
 * appended to the collector with addAll. Flush and close do nothing, so nothing is buffered here.
 */
package app.io;

import app.batch.Collector;

import java.util.List;

import app.tracing.SamplingContext;

import app.batch2.BatchWriter;

import kotlin.jvm.internal.Intrinsics;

public final class ListWriterAdapter implements BatchWriter {
    public final Collector<SamplingContext> writer;

    public ListWriterAdapter(Collector<SamplingContext> writer2) {
        Intrinsics.checkNotNullParameter(writer2, "writer");
        this.writer = writer2;
    }

    @Override
    public void write(List<SamplingContext> batch) {
        this.writer.addAll(batch);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
