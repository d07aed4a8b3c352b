/*
 * Marker type for one link in the unregistration chain; the code casts each link to
 * UnregisterTask.
 */
package location;

public interface ListenerToken {
}
