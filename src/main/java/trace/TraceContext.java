/*
 * Closeable handle that exposes a Trace.
 */
package trace;

import java.io.Closeable;

import tracing.Trace;

public interface TraceContext extends Closeable {

    Trace getTrace();
}
