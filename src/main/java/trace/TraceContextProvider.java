/*
 * Finds the current trace: it first checks the queued legacy sources, then the calling thread's
 * trace context, and returns null when neither has one.
 */
package trace;

import java.util.Deque;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import rum.noop.NoOpTraceSource;

import tracing.Trace;
import tracing.TraceProvider;

public class TraceContextProvider implements TraceProvider {

    /**
     * Shared across instances but holds a separate value for each thread, so each thread sees only
     * its own trace context.
     */
    public static final ThreadLocal<TraceContext> threadTrace = new ThreadLocal<>();

    public final NoOpTraceSource fallback;
    public final Deque<LegacyTraceSource> pending = new LinkedList<>();

    public TraceContextProvider(int i, NoOpTraceSource noOpTraceSource) {
        // the created list is not kept
        new CopyOnWriteArrayList<>();
        fallback = noOpTraceSource;
    }

    @Override
    public Trace currentTrace() {
        // Iteration is synchronized on the deque, and the first active source in deque order
        // supplies the trace.
        synchronized (pending) {
            for (LegacyTraceSource source : pending) {
                if (source.isActive()) {
                    return source.currentTrace();
                }
            }
        }

        TraceContext traceContext = threadTrace.get();
        if (traceContext != null) {
            return traceContext.getTrace();
        }

        return null;
    }
}
