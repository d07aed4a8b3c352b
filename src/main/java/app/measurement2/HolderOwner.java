package app.measurement2;

/**
 * The owner that a ValueHolder records in place of its creating thread.
 */
public interface HolderOwner {
}
