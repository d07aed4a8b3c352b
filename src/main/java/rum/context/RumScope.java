/*
 * Declares a scope that reports whether it is active, adds a filter for an instruction, and
 * exposes its current context.
 */
package rum.context;

import app.batch.Collector;

import app.core.DatadogRumContext;

public interface RumScope {

    boolean isActive();

    RumScope addFilter(EventWrapperEffect instruction, Collector<Object> filter);

    DatadogRumContext getCurrentContext();
}
