/*
 * Trace provider that reports whether it currently has an active trace.
 */
package trace;

import tracing.TraceProvider;

@Deprecated
public interface LegacyTraceSource extends TraceProvider {
    boolean isActive();
}
