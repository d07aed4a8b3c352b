package app.model;

/**
 * An event that the event mappers receive and return.
 */
public interface Event {
}
