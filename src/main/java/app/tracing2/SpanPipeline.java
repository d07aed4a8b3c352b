package app.tracing2;

import app.batch.Labeler;

import app.event.Mapper;

import app.tracing.SamplingContext;

import app.span.SpanData;

import app.mapper.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a [SamplingContext] to a span, passes it through the span event mapper and serializes the
 * result. Returns null when the event mapper drops the span.
 */
public final class SpanPipeline implements Labeler {
    public final Converter<SamplingContext, SpanData> legacyMapper;

    public final Labeler<SpanData> spanSerializer;

    public final Mapper<SpanData> spanEventMapper;

    @Override
    public String label(Object objContext) {
        SamplingContext context = (SamplingContext) objContext;
        // The event mapper sees the converted span and may return null to drop it.
        SpanData mapped = spanEventMapper.map(legacyMapper.convert(context));
        // A dropped span gives null rather than serialized output, so callers must handle null.
        return mapped == null ? null : spanSerializer.label(mapped);
    }

    public SpanPipeline(Converter<SamplingContext, SpanData> legacyMapper, Mapper<SpanData> spanEventMapper, Labeler<SpanData> spanSerializer) {

        // Null collaborators fail here at construction instead of when the first span arrives.
        Intrinsics.checkNotNullParameter(legacyMapper, "legacyMapper");

        Intrinsics.checkNotNullParameter(spanEventMapper, "spanEventMapper");

        Intrinsics.checkNotNullParameter(spanSerializer, "spanSerializer");

        this.legacyMapper = legacyMapper;

        this.spanEventMapper = spanEventMapper;

        this.spanSerializer = spanSerializer;
    }
}
