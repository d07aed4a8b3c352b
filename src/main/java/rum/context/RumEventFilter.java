/*
 * Declares a one-method check that takes a flag and an event wrapper and answers with a boolean.
 */
package rum.context;

public interface RumEventFilter {

    boolean filter(boolean flag, EventWrapperEffect event);
}
