package tracing;

/**
 * A trace that work can be attached to.
 */
public interface Trace {
}
