package app.measurement;

/**
 * A value that a KeyValueStore keeps under a key.
 */
public interface StoredValue {
}
